/*
 * Checks that one world tick repairs a Tinkers tool of the configured material from a mana tablet
 * in the player's inventory, at one damage point per mana_to_restore_tinker. A tool of another
 * material is left alone, and nothing more is repaired once the tablet is empty.
 */
package su.ixneren.metabotania;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import tconstruct.library.tools.ToolCore;

import vazkii.botania.common.item.ItemManaTablet;
import vazkii.botania.common.item.ModItems;

class EventHandlerTest {

    static ItemStack tool(ToolCore item, int material) {
        // Damage 10; RenderHead in the InfiTool tag sets the material the handler matches on.
        ItemStack stack = new ItemStack(item, 1, 10);
        NBTTagCompound tag = new NBTTagCompound(), infi = new NBTTagCompound();
        infi.func_74768_a("RenderHead", material);
        tag.func_74782_a("InfiTool", infi);
        stack.func_77982_d(tag);
        return stack;
    }

    @Test
    void tinkerToolOfTheMaterialIsRepairedWithManaUntilItRunsOut() {
        World world = TestMod.world();
        EntityPlayerMP player = TestMod.player(world, 0, 64, 0);
        ToolCore item = new ToolCore();
        int id = MetaBotania.config.getId_material_tinker();
        ItemStack ours = tool(item, id), other = tool(item, id + 1), tablet = new ItemStack(ModItems.manaTablet);
        // Enough mana for exactly three repairs.
        ItemManaTablet.setMana(tablet, 3 * MetaBotania.config.getMana_to_restore_tinker());
        player.field_71071_by.field_70462_a[0] = ours;
        player.field_71071_by.field_70462_a[1] = other;
        player.field_71071_by.field_70462_a[2] = tablet;
        world.func_72939_s();
        // Three repairs, 10 - 3 = 7, use all 3 × mana_to_restore_tinker of the tablet's mana.
        assertEquals(7, ours.func_77960_j());
        // The tool of material id + 1 keeps its damage of 10.
        assertEquals(10, other.func_77960_j());
        assertEquals(0, ((ItemManaTablet) ModItems.manaTablet).getMana(tablet));
        world.func_72939_s();
        // The empty tablet pays for no repair on the second tick, so the damage stays at 7.
        assertEquals(7, ours.func_77960_j());
    }
}
