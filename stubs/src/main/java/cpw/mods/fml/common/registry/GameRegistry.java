// Stand-in for FML's cpw.mods.fml.common.registry.GameRegistry: blocks, items and tile entities under "modid:name",
// modid being the mod whose lifecycle handler is running.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    /** What was registered, by "modid:name" (tile entities by the id given), in order. */
    public static final Map<String, Block> blocks = new LinkedHashMap<>();
    public static final Map<String, Item> items = new LinkedHashMap<>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<>();
    /**
     * Ids count up from fixed starts here; FML instead hands out free ids from its own registry
     * data.
     */
    private static int nextBlockId = 512, nextItemId = 4096;

    private static String key(String name) {
        String mod = Loader.instance().activeModId();
        return (mod == null ? "minecraft" : mod) + ":" + name;
    }

    public static Block registerBlock(Block block, String name) {
        return registerBlock(block, ItemBlock.class, name);
    }

    /** Registers the block and an item block made by the item class's (Block) constructor, both under one id. */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        String key = key(name);
        if (blocks.containsKey(key)) throw new IllegalArgumentException("Block name " + key + " is already registered");
        int id = nextBlockId++;
        Block.field_149771_c.func_148756_a(id, key, block);
        blocks.put(key, block);
        if (itemClass != null) {
            ItemBlock item;
            try {
                item = itemClass.getConstructor(Block.class).newInstance(block);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create item block " + itemClass.getName() + " for " + key, e);
            }
            Item.field_150901_e.func_148756_a(id, key, item);
            items.put(key, item);
        }
        return block;
    }

    public static void registerItem(Item item, String name) {
        add(item, key(name));
    }

    /** Registers under "modId:name" whatever mod is active. */
    public static Item registerItem(Item item, String name, String modId) {
        return add(item, modId + ":" + name);
    }

    private static Item add(Item item, String key) {
        if (items.containsKey(key)) throw new IllegalArgumentException("Item name " + key + " is already registered");
        Item.field_150901_e.func_148756_a(nextItemId++, key, item);
        items.put(key, item);
        return item;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
        TileEntity.func_145826_a(tileClass, id);
        tileEntities.put(id, tileClass);
    }

    public static Block findBlock(String modId, String name) {
        return blocks.get(modId + ":" + name);
    }

    public static Item findItem(String modId, String name) {
        return items.get(modId + ":" + name);
    }
}
