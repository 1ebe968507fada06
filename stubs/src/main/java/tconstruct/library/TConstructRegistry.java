// Stand-in for Tinkers' Construct's tconstruct.library.TConstructRegistry: casting tables, tool materials and default part/shard materials, kept readable.
package tconstruct.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tconstruct.library.crafting.LiquidCasting;
import tconstruct.library.tools.ToolMaterial;

public class TConstructRegistry {
    public static final Map<Integer, ToolMaterial> toolMaterials = new LinkedHashMap<>();
    public static final List<Integer> defaultToolPartMaterials = new ArrayList<>(), defaultShardMaterials = new ArrayList<>();
    private static final LiquidCasting tableCasting = new LiquidCasting(), basinCasting = new LiquidCasting();

    public static LiquidCasting getTableCasting() {
        return tableCasting;
    }

    public static LiquidCasting getBasinCasting() {
        return basinCasting;
    }

    public static void addToolMaterial(int id, String name, int harvestLevel, int durability, int miningSpeed, int attack, float handleModifier,
                                       int reinforced, float stonebound, String style, int primaryColor) {
        if (toolMaterials.containsKey(id)) throw new IllegalArgumentException("Tool material id " + id + " is already taken by " + toolMaterials.get(id).name);
        toolMaterials.put(id, new ToolMaterial(name, harvestLevel, durability, miningSpeed, attack, handleModifier, reinforced, stonebound, style, primaryColor));
    }

    public static void addDefaultToolPartMaterial(int id) {
        defaultToolPartMaterials.add(id);
    }

    public static void addDefaultShardMaterial(int id) {
        defaultShardMaterials.add(id);
    }
}
