/*
 * Handles two game events for the mod. On an item-stack update, a damaged tool whose "InfiTool"
 * tag has the configured material id in one of four render keys is repaired. Each repaired damage
 * point costs one successful mana request from the player. On a sneaking right-click on a beacon
 * with an item in hand, the server checks the item against three configured summon lists in a
 * fixed order: gaia, then exmachine, then flugel. The first list that contains the item spawns its
 * entity, and the click is cancelled.
 */
package su.ixneren.metabotania;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Arrays;

import net.minecraft.block.BlockBeacon;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import su.ixneren.metabotania.entity.CustomGaiaEntity;
import su.ixneren.metabotania.entity.EntityExMachine;
import su.ixneren.metabotania.entity.EntityFlugel;
import su.ixneren.metabotania.event.UpdateItemStackEvent;

import vazkii.botania.api.mana.ManaItemHandler;
import vazkii.botania.common.item.ModItems;

public class EventHandler {

    public static EventHandler handler = new EventHandler();

    /**
     * Keys read from the "InfiTool" compound in this order; the first key that holds the
     * configured material id ends the search.
     */
    private static String [] renderType = new String[]{"RenderHandle","RenderHead","RenderAccessory","RenderExtra"};

    @SubscribeEvent
    public void onUpdate(UpdateItemStackEvent event) {
        // Undamaged or missing stacks, and stacks without a tag or with an empty "InfiTool"
        // compound, leave early, so mana is only requested for tools that can be repaired.
        if (event.getStack()==null || event.getStack().func_77960_j()<=0) return;
        NBTTagCompound tag = event.getStack().func_77978_p();
        if (tag==null) return;
        NBTTagCompound infi = tag.func_74775_l("InfiTool");
        if (infi==null || infi.func_82582_d()) return;

        int typeFinal = 0;
        for (String type : renderType) {
            if (infi.func_74764_b(type) && infi.func_74762_e(type)==MetaBotania.config.getId_material_tinker()) {
                typeFinal = infi.func_74762_e(type);
                break;
            }
        }

        if (typeFinal==MetaBotania.config.getId_material_tinker()) {
            // canRestore starts at the current damage and drops by one for each request that
            // returns non-zero, stopping at zero damage or at the first failed request. Example:
            // damage 3 with mana for only two requests goes 3, 2, 1, then stops, and the damage is
            // set to 1.
            int canRestore = event.getStack().func_77960_j();
            while (canRestore>0 && ManaItemHandler.requestMana(new ItemStack(ModItems.manaTablet), event.getPlayer(), MetaBotania.config.getMana_to_restore_tinker(), true)!=0) {
                canRestore--;
            }
            event.getStack().func_77973_b().setDamage(event.getStack(), canRestore);
        }
    }

    @SubscribeEvent
    public void interact(PlayerInteractEvent event) {
        // Runs only on the server and only for right-clicks on a block.
        if (event.world.field_72995_K) return;
        if (event.action != PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) return;
        ItemStack held = event.entityPlayer.func_70694_bm();
        if (held != null && event.world.func_147439_a(event.x, event.y, event.z) instanceof BlockBeacon && event.entityPlayer.func_70093_af()) {
            // The lookup key is the item's registry name, "@" and its damage value, so the same
            // item with another damage value matches a different config entry.
            String tool = Item.field_150901_e.func_148750_c(held.func_77973_b()) + "@" + held.func_77960_j();
            // The item's position in the matching list is passed to the spawn call as its index.
            int index = Arrays.asList(MetaBotania.config.getItem_summon_gaia()).indexOf(tool);
            if (index == -1) {
                System.out.println("Cant spawn gaia, try exmachine or flugel " + tool + " " + Arrays.asList(MetaBotania.config.getItem_summon_gaia()).toString());
                index = Arrays.asList(MetaBotania.config.getItem_summon_exmachine()).indexOf(tool);
                if (index == -1) {
                    System.out.println("Cant spawn exmachine, try flugel " + tool + " " + Arrays.asList(MetaBotania.config.getItem_summon_exmachine()).toString());
                    index = Arrays.asList(MetaBotania.config.getItem_summon_flugel()).indexOf(tool);
                    if (index == -1) {
                        System.out.println("Cant spawn flugel " + tool + " " + Arrays.asList(MetaBotania.config.getItem_summon_flugel()).toString());
                        return;
                    }
                    event.setCanceled(true);
                    EntityFlugel.spawn(event.entityPlayer, held, event.world, event.x, event.y, event.z, index);
                    return;
                }
                event.setCanceled(true);
                EntityExMachine.spawn(event.entityPlayer, held, event.world, event.x, event.y, event.z, index);
                return;
            }

            // Cancelling keeps the click from reaching the beacon's own right-click handling.
            event.setCanceled(true);
            CustomGaiaEntity.spawn(event.entityPlayer, held, event.world, event.x, event.y, event.z, index);
        }
    }
}
