package su.ixneren.metabotania.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public class SphereChecker {


    /**
     * Проверяет, является ли область вокруг указанной точки сферой воздуха
     *
     * @param world  Мир
     * @param x0     Центральная координата X
     * @param y0     Центральная координата Y
     * @param z0     Центральная координата Z
     * @param radius Радиус сферы
     * @return true, если блоки воздуха окружают указанную точку, иначе false
     */
    public static boolean isSphereAir(World world, int x0, int y0, int z0, int radius,int[][] ignoreCoords) {
        // Sphere must lie fully inside heights 0-255.
        if (y0 - radius < 0 || y0 + radius >= 256) return false;

        List<String> ignoreList = new ArrayList<>();
        for(int[] ignoreCoord : ignoreCoords) {
            // Ignored positions are kept as "x,y,z" strings to match the loop's keys.
            ignoreList.add(ignoreCoord[0]+","+ignoreCoord[1]+","+ignoreCoord[2]);
        }

        for (int x = x0 - radius; x <= x0 + radius; x++) {
            for (int y = y0 - radius; y <= y0 + radius; y++) {
                for (int z = z0 - radius; z <= z0 + radius; z++) {
                    String tempCoord = x+","+y+","+z;

                    if(ignoreList.contains(tempCoord)) continue;

                    // Проверяем, находится ли блок внутри сферы
                    if (distanceSquared(x, y, z, x0, y0, z0) <= radius * radius) {
                        Block block = world.func_147439_a(x, y, z);
                        if (block != Blocks.field_150350_a) {
                            return false; // Нашли блок, не воздух
                        }
                    }
                }
            }
        }

        return true; // Все блоки внутри сферы — воздух
    }

    /**
     * Возвращает случайную пустую позицию в заданной сфере
     *
     * @param world  Мир
     * @param x0     Центральная координата X
     * @param y0     Центральная координата Y
     * @param z0     Центральная координата Z
     * @param radius Радиус сферы
     * @return ChunkCoordinates случайной пустой позиции, или null, если пустые позиции не найдены
     */
    public static ChunkCoordinates getRandomEmptyPositionInSphere(World world, int x0, int y0, int z0, int radius) {
        Random random = world.field_73012_v;

        // Gives up after 30 samples and returns null even if empty space exists.
        for (int i = 0; i < 30; i++) { // Пытаемся 30 раз найти пустую позицию
            int x = x0 - radius + random.nextInt(2 * radius + 1);
            int y = y0 - radius + random.nextInt(2 * radius + 1);
            int z = z0 - radius + random.nextInt(2 * radius + 1);

            if (distanceSquared(x, y, z, x0, y0, z0) <= radius * radius) {
                ChunkCoordinates pos = new ChunkCoordinates(x, y, z);
                // Both the spot and the block above must be air, leaving two blocks of clearance.
                if (world.func_147439_a(x, y, z) == Blocks.field_150350_a && world.func_147439_a(x, y+1, z) == Blocks.field_150350_a) {
                    return pos;
                }
            }
        }

        return null; // Не удалось найти пустую позицию
    }

    /**
     * Возвращает квадрат расстояния между двумя точками в трехмерном пространстве
     */
    private static int distanceSquared(int x1, int y1, int z1, int x2, int y2, int z2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        int dz = z1 - z2;
        return dx * dx + dy * dy + dz * dz;
    }
}
