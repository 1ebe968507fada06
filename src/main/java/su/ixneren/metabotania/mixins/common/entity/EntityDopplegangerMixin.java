/*
 * Changes Botania's Gaia guardian in three ways. A kill by a player holding KillGaiaItem can spawn
 * a second copy of each stack dropped through func_70099_a, player hits are set to a fixed amount,
 * and missile spawning passes through an IGaia hook. onDeath sets doubleDrop at the start of death
 * handling, and the overridden drop method reads it for each stack dropped afterwards.
 * attackEntityFromPatch stores the damage source so that the later ModifyArg on the parent attack
 * call can tell whether a player dealt the hit.
 */
package su.ixneren.metabotania.mixins.common.entity;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import su.ixneren.metabotania.entity.IGaia;
import su.ixneren.metabotania.items.KillGaiaItem;

import vazkii.botania.common.entity.EntityDoppleganger;

@Mixin(value = EntityDoppleganger.class)
public abstract class EntityDopplegangerMixin extends Entity implements IGaia {
    @Shadow
    private List<String> playersWhoAttacked;
    /**
     * This is reset at the start of every death, so a value left from an earlier death cannot
     * double a later kill's loot.
     */
    private boolean doubleDrop = false;
    /**
     * This is null until the first attack and is overwritten at the head of each func_70097_a
     * call.
     */
    private DamageSource sourceAttack = null;

    @Shadow
    protected abstract void func_70628_a(boolean recentlyHit, int lootingLevel);

    @Shadow
    abstract void spawnMissile();

    public EntityDopplegangerMixin(World world) {
        super(world);
    }

    @Override
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        // An extra item entity is spawned at the same position before the parent call adds the
        // usual one, so doubled loot gives two separate entities.
        if(this.doubleDrop){
            EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack.func_77946_l());
            this.field_70170_p.func_72838_d(entityitem);
        }

        return super.func_70099_a(stack, offsetY);
    }

    @Override
    public void dropFewItems() {
        // Calls the shadowed loot method with true and 0, which lets the drop be triggered through
        // IGaia outside of death handling.
        this.func_70628_a(true, 0);
    }

    /**
     * A critical player hit counts as 60 and any other player hit as 40, replacing the damage
     * value passed in.
     */
    @Override
    public int getMaxDamageFromPlayer(boolean crit) {
        return crit ? 60 : 40;
    }

    @Inject(method = "func_70645_a", at = @At(value = "HEAD"), cancellable = true, remap = false)
    public void onDeath(DamageSource source, CallbackInfo ci){
        doubleDrop = false;
        // Only an EntityPlayer returned by func_76364_f is checked. Other sources and an empty
        // hand leave doubleDrop false.
        if(!(source.func_76364_f() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) source.func_76364_f();
        ItemStack inHand = player.func_70694_bm();
        if (inHand == null) return;
        if (inHand.func_77973_b() instanceof KillGaiaItem) {
            // Whether loot is doubled is decided by KillGaiaItem.doubleDrop for the held stack.
            doubleDrop = KillGaiaItem.doubleDrop(inHand);
        }
    }

    @Inject(method = "func_70097_a", at = @At(value = "HEAD"), cancellable = true, remap = false)
    public void attackEntityFromPatch(DamageSource source, float damage, CallbackInfoReturnable<Boolean> ci){
        sourceAttack = source;
    }

    @ModifyArg(method = "func_70097_a", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/EntityCreature;func_70097_a(Lnet/minecraft/util/DamageSource;F)Z"), remap = false, index = 1)
    public float getMaxDamageFromPlayer(float damage){
        // For example, a non-critical player attack reaches the parent call as 40 whatever its
        // original size, while non-player sources pass through unchanged.
        if(this.sourceAttack.func_76364_f() instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) this.sourceAttack.func_76364_f();
            damage = this.getMaxDamageFromPlayer(this.isCritical(player));
        }
        return damage;
    }

    @Override
    public boolean _spawnMissile() {
        // This always returns true, so the spawnMissile injection never cancels here.
        return true;
    }

    @Inject(method = "spawnMissile", at = @At(value = "HEAD"), cancellable = true, remap = false)
    public void spawnMissile(CallbackInfo ci){
        if (!this._spawnMissile()){
            ci.cancel();
        }
    }

    @Override
    public List getPlayerList(){
        return this.playersWhoAttacked;
    }

}
