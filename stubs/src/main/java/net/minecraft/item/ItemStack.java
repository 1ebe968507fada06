// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemStack: item, size, damage and NBT, only what callers use.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    int field_77991_e;
    private Item item;

    public ItemStack(Block b) { this(b, 1); }
    public ItemStack(Block b, int size) { this(b, size, 0); }
    public ItemStack(Block b, int size, int damage) { this(Item.func_150898_a(b), size, damage); }
    public ItemStack(Item i) { this(i, 1); }
    public ItemStack(Item i, int size) { this(i, size, 0); }
    public ItemStack(Item i, int size, int damage) { item = i; field_77994_a = size; field_77991_e = Math.max(0, damage); }
    private ItemStack() {}

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        ItemStack s = new ItemStack();
        s.func_77963_c(tag);
        return s.item != null ? s : null;
    }

    public Item func_77973_b() { return item; }
    public int func_77960_j() { return item.getDamage(this); }
    public void func_77964_b(int d) { item.setDamage(this, d); }
    public int func_77958_k() { return item.getMaxDamage(this); }
    public boolean func_77984_f() { return item != null && item.getMaxDamage(this) > 0 && !item.func_77614_k(); }
    public int func_77976_d() { return item.getItemStackLimit(this); }
    public boolean func_77985_e() { return func_77976_d() > 1; }

    /** Damages a damageable stack; a stack worn past its max damage shrinks by one. */
    public void func_77972_a(int amount, EntityLivingBase user) {
        if (!func_77984_f() || user instanceof EntityPlayer && ((EntityPlayer) user).field_71075_bZ.field_75098_d) return;
        // No Unbreaking chance, break animation or use statistic happens here; in the game,
        // Unbreaking can cancel the damage and a broken item shows its break effect.
        func_77964_b(func_77960_j() + amount);
        if (func_77960_j() > func_77958_k()) {
            field_77994_a--;
            if (field_77994_a < 0) field_77994_a = 0;
            func_77964_b(0);
        }
    }

    public ItemStack func_77979_a(int n) {
        ItemStack s = func_77946_l();
        s.field_77994_a = n;
        field_77994_a -= n;
        return s;
    }

    public NBTTagCompound func_77978_p() { return field_77990_d; }
    public void func_77982_d(NBTTagCompound t) { field_77990_d = t; }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74777_a("id", (short) Item.func_150891_b(item));
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) field_77991_e);
        if (field_77990_d != null) tag.func_74782_a("tag", field_77990_d);
        return tag;
    }

    public void func_77963_c(NBTTagCompound tag) {
        item = Item.func_150899_d(tag.func_74765_d("id"));
        field_77994_a = tag.func_74771_c("Count");
        field_77991_e = Math.max(0, tag.func_74765_d("Damage"));
        if (tag.func_150297_b("tag", 10)) field_77990_d = tag.func_74775_l("tag");
    }

    public ItemStack func_77946_l() {
        ItemStack s = new ItemStack(item, field_77994_a, field_77991_e);
        if (field_77990_d != null) s.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        return s;
    }


    public boolean func_77969_a(ItemStack o) { return o != null && item == o.item && field_77991_e == o.field_77991_e; }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
    }


    public String func_82833_r() {
        if (func_82837_s()) return field_77990_d.func_74775_l("display").func_74779_i("Name");
        return item.func_77653_i(this);
    }

    public boolean func_82837_s() { return field_77990_d != null && field_77990_d.func_74775_l("display").func_150297_b("Name", 8); }

    /** The tooltip: the name, the item's lines, then Forge's tooltip event. */
    public List func_82840_a(EntityPlayer p, boolean adv) {
        // Only these three sources feed the list here; the game's tooltip also italicizes a custom
        // name, adds the item id in advanced mode, and lists enchantments, lore and attribute
        // modifiers.
        List<String> list = new ArrayList<>();
        list.add(func_82833_r());
        item.func_77624_a(this, p, list, adv);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, p, list, adv));
        return list;
    }

    public void func_77945_a(World w, Entity e, int slot, boolean current) { item.func_77663_a(this, w, e, slot, current); }

    public String toString() { return field_77994_a + "x" + (item == null ? "null" : item.func_77658_a()) + "@" + field_77991_e; }
}
