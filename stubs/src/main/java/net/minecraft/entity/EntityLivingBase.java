// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityLivingBase (with Forge's attack event): health,
// attributes, damage, death and loot, potion effects.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public abstract class EntityLivingBase extends Entity {
    private BaseAttributeMap attributes;
    private float health;
    public int field_70172_ad, field_70771_an = 20, field_70725_aQ, field_70718_bc;
    protected float field_110153_bc;
    protected EntityPlayer field_70717_bb;
    protected boolean field_70729_aU;
    protected final HashMap<Integer, PotionEffect> field_70713_bf = new HashMap<>();

    public EntityLivingBase(World w) {
        super(w);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    protected void func_70088_a() {}

    protected void func_110147_ax() {
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
    }

    public BaseAttributeMap func_110140_aT() {
        if (attributes == null) attributes = new BaseAttributeMap();
        return attributes;
    }

    public IAttributeInstance func_110148_a(IAttribute a) { return func_110140_aT().func_111151_a(a); }

    public final float func_110143_aJ() { return health; }
    public void func_70606_j(float h) { health = Math.max(0, Math.min(h, func_110138_aP())); }
    public final float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
    public void func_70691_i(float h) { if (health > 0) func_70606_j(health + h); }
    public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }
    public Random func_70681_au() { return field_70146_Z; }
    public boolean func_70089_S() { return !field_70128_L && health > 0; }
    public float func_70047_e() { return field_70131_O * 0.85F; }
    public boolean func_70617_f_() { return false; }

    public abstract ItemStack func_70694_bm();
    public abstract ItemStack func_71124_b(int slot);
    public abstract void func_70062_b(int slot, ItemStack s);
    public abstract ItemStack[] func_70035_c();

    public boolean func_70644_a(Potion p) { return field_70713_bf.containsKey(p.field_76415_H); }
    public void func_70690_d(PotionEffect e) { field_70713_bf.put(e.func_76456_a(), e); }

    /** Takes damage: Forge's attack event first, then the hurt cooldown, health and death. */
    public boolean func_70097_a(DamageSource src, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, src, amount))) return false;
        // Minecraft's version also checks invulnerability and fire resistance and applies
        // knockback, and this stub does neither.
        if (field_70170_p.field_72995_K || health <= 0) return false;
        if (field_70172_ad > field_70771_an / 2F) {
            if (amount <= field_110153_bc) return false;
            func_70665_d(src, amount - field_110153_bc);
        } else {
            field_70172_ad = field_70771_an;
            func_70665_d(src, amount);
        }
        field_110153_bc = amount;
        if (src.func_76346_g() instanceof EntityPlayer) {
            field_70718_bc = 100;
            field_70717_bb = (EntityPlayer) src.func_76346_g();
        }
        if (health <= 0) func_70645_a(src);
        return true;
    }

    /** Armour (getTotalArmorValue) softens blockable damage. */
    protected void func_70665_d(DamageSource src, float amount) {
        // Only armour applies here, whereas Minecraft's also posts Forge's hurt event, applies
        // resistance, protection enchantments and absorption, and wears the armour.
        if (!src.func_76363_c()) amount = amount * (25 - func_70658_aO()) / 25F;
        if (amount > 0) func_70606_j(health - amount);
    }

    public int func_70658_aO() { return 0; }

    /** Death: loot (recently hit by a player or not) is dropped once. */
    public void func_70645_a(DamageSource src) {
        if (field_70729_aU) return;
        field_70729_aU = true;
        // Looting is fixed at 0 and no Forge death or drops event is posted, whereas Minecraft's
        // version also drops equipment and rare loot.
        if (!field_70170_p.field_72995_K) func_70628_a(field_70718_bc > 0, 0);
        field_70170_p.func_72960_a(this, (byte) 3);
    }

    protected void func_70628_a(boolean recentlyHit, int looting) {}

    public void func_70071_h_() {
        super.func_70071_h_();
        func_70636_d();
    }

    public void func_70030_z() {
        super.func_70030_z();
        if (field_70172_ad > 0) field_70172_ad--;
        if (field_70718_bc > 0) field_70718_bc--;
        if (health <= 0 && ++field_70725_aQ >= 20) func_70106_y();
        for (Iterator<PotionEffect> it = field_70713_bf.values().iterator(); it.hasNext(); ) if (!it.next().func_76455_a(this)) it.remove();
    }

    /** Moves by motion with gravity and drag. */
    public void func_70636_d() {
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70181_x = (field_70181_x - 0.08) * 0.98;
        // Ground friction is fixed at 0.546 (0.6 × 0.91), whereas Minecraft's uses the
        // slipperiness of the block below.
        double f = field_70122_E ? 0.546 : 0.91;
        field_70159_w *= f;
        field_70179_y *= f;
    }

    public void func_70014_b(NBTTagCompound tag) { tag.func_74776_a("HealF", health); }
    public void func_70037_a(NBTTagCompound tag) { if (tag.func_74764_b("HealF")) func_70606_j(tag.func_74760_g("HealF")); }
}
