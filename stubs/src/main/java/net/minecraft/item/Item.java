// Stand-in for Minecraft 1.7.10's net.minecraft.item.Item (with Forge's additions): only what callers use.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
    /**
     * Holds only the block items that Blocks registers when this class loads; the game's registry
     * also holds every other vanilla item.
     */
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
    static { net.minecraft.init.Blocks.init(); }

    protected int field_77777_bU = 64;
    protected boolean field_77787_bX;
    protected IIcon field_77791_bV;
    protected String field_111218_cA;
    private int maxDamage;
    private CreativeTabs tab;
    private String unlocalizedName;
    private boolean canRepair = true;

    public Item() {}

    public static int func_150891_b(Item i) { return i == null ? 0 : field_150901_e.func_148757_b(i); }
    public static Item func_150899_d(int id) { return (Item) field_150901_e.func_148754_a(id); }
    /** The item registered under the same name as the block, or null. */
    public static Item func_150898_a(Block b) {
        String name = Block.field_149771_c.func_148750_c(b);
        return name == null ? null : (Item) field_150901_e.func_82594_a(name);
    }

    public Item func_77655_b(String n) { unlocalizedName = n; return this; }
    public String func_77658_a() { return "item." + unlocalizedName; }
    public String func_77667_c(ItemStack s) { return "item." + unlocalizedName; }
    public String func_77657_g(ItemStack s) { return func_77667_c(s); }
    public String func_77653_i(ItemStack s) { return StatCollector.func_74838_a(func_77657_g(s) + ".name").trim(); }
    public Item func_111206_d(String t) { field_111218_cA = t; return this; }
    protected String func_111208_A() { return field_111218_cA == null ? "MISSING_ICON_ITEM_" + func_150891_b(this) + "_" + unlocalizedName : field_111218_cA; }
    public Item func_77627_a(boolean b) { field_77787_bX = b; return this; }
    public boolean func_77614_k() { return field_77787_bX; }
    public Item func_77656_e(int d) { maxDamage = d; return this; }
    public Item func_77625_d(int s) { field_77777_bU = s; return this; }
    public int func_77639_j() { return field_77777_bU; }
    public Item func_77637_a(CreativeTabs t) { tab = t; return this; }
    public CreativeTabs func_77640_w() { return tab; }

    public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }
    public void func_77624_a(ItemStack s, EntityPlayer p, List list, boolean adv) {}
    public void func_77663_a(ItemStack s, World w, Entity e, int slot, boolean current) {}
    public boolean func_77648_a(ItemStack s, EntityPlayer p, World w, int x, int y, int z, int side, float hx, float hy, float hz) { return false; }
    public boolean func_77644_a(ItemStack s, EntityLivingBase target, EntityLivingBase attacker) { return false; }

    public void func_94581_a(IIconRegister r) { field_77791_bV = r.func_94245_a(func_111208_A()); }
    public IIcon func_77617_a(int damage) { return field_77791_bV; }
    public IIcon func_77650_f(ItemStack s) { return func_77617_a(s.func_77960_j()); }
    public IIcon getIcon(ItemStack s, int pass, EntityPlayer p, ItemStack using, int useRemaining) { return func_77617_a(s.func_77960_j()); }

    public Item setNoRepair() { canRepair = false; return this; }
    public int getDamage(ItemStack s) { return s.field_77991_e; }
    public void setDamage(ItemStack s, int d) { s.field_77991_e = Math.max(0, d); }
    public int getMaxDamage(ItemStack s) { return maxDamage; }
    public int getItemStackLimit(ItemStack s) { return func_77639_j(); }

    /**
     * Each material keeps only its durability here; the game's enum also carries harvest level,
     * mining speed, attack damage and enchantability.
     */
    public enum ToolMaterial {
        WOOD(59), STONE(131), IRON(250), EMERALD(1561), GOLD(32);

        private final int maxUses;

        ToolMaterial(int maxUses) { this.maxUses = maxUses; }

        public int func_77997_a() { return maxUses; }
    }
}
