/*
 * Defines a container block whose faces use six registered textures and whose north face switches
 * to a full texture while its TileManaCharger reports isFull. Breaking the block drops its tile's
 * inventory before the superclass handler runs, and activating it opens GUI id 0 through
 * MetaBotania.instance. The constructor registers both the block and TileManaCharger under the
 * same name, so each construction registers again.
 */
package su.ixneren.metabotania.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.tile.TileManaCharger;

import vazkii.botania.common.block.tile.TileSimpleInventory;

public class BlockManaCharger extends BlockContainer {
    /**
     * Indexed by the texture paths loaded in func_149651_a: 0 backside, 1 bottom, 2 side_full, 3
     * mainside, 4 top, 5 side.
     */
    IIcon[] icons = new IIcon[6];
    public BlockManaCharger() {
        super(Material.field_151573_f);
        func_149711_c(1);
        func_149672_a(field_149777_j);
        func_149663_c("manaCharger");
        func_149658_d("manaCharger");
        func_149647_a(MetaBotania.METABOTANIA);
        GameRegistry.registerBlock(this,"manaCharger");
        GameRegistry.registerTileEntity(TileManaCharger.class,"manaCharger");
    }

    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        icons[0] = iconRegister.func_94245_a("botania:mana_charger/mana_charger_backside");
        icons[1] = iconRegister.func_94245_a("botania:mana_charger/mana_charger_bottom");
        icons[2] = iconRegister.func_94245_a("botania:mana_charger/mana_charger_side_full");
        icons[3] = iconRegister.func_94245_a("botania:mana_charger/mana_charger_mainside");
        icons[4] = iconRegister.func_94245_a("botania:mana_charger/mana_charger_top");
        icons[5] = iconRegister.func_94245_a("botania:mana_charger/mana_charger_side");
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // DOWN gives icons[1], UP icons[4], NORTH icons[3] and SOUTH icons[0]; the two remaining
        // faces get icons[5], and meta is ignored.
        EnumFacing face = EnumFacing.func_82600_a(side);
        if(face == EnumFacing.DOWN) return icons[1];
        if(face == EnumFacing.UP) return icons[4];
        if(face == EnumFacing.NORTH) return icons[3];
        if(face == EnumFacing.SOUTH) return icons[0];
        return icons[5];
    }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
    {
        // Only the north face depends on the tile: a full TileManaCharger gives icons[2], and a
        // missing or different tile gives the plain icons[3]. Every other side falls back to the
        // side/meta lookup with meta 0.
        if (side == EnumFacing.NORTH.ordinal())
        {
            TileEntity tile = world.func_147438_o(x, y, z);
            if(tile instanceof TileManaCharger) {
                TileManaCharger manaCharger = (TileManaCharger) tile;
                if(manaCharger.isFull()) return icons[2];
            }
            return icons[3];
        }
        return func_149691_a(side, 0);
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        if (!world.field_72995_K)
        {
            // The cast assumes the tile at this position is a TileSimpleInventory. Each non-null
            // slot is spawned as an EntityItem at the block's center before super is called.
            TileSimpleInventory inv = (TileSimpleInventory)world.func_147438_o(x, y, z);

            for (int i = 0; i < inv.func_70302_i_(); ++i)
            {
                ItemStack stack = inv.func_70301_a(i);
                if (stack != null)
                {
                    EntityItem item = new EntityItem(world, x + 0.5, y + 0.5, z + 0.5F, stack);
                    world.func_72838_d(item);
                }
            }
        }

        super.func_149749_a(world, x, y, z, block, meta);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // When field_72995_K is set, the superclass result is returned; otherwise GUI id 0 is
        // opened for the player and true is returned.
        if(world.field_72995_K) return super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
        else player.openGui(MetaBotania.instance,0,world,x,y,z);
        return true;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Meta is ignored, so every placement gets a fresh TileManaCharger.
        return new TileManaCharger();
    }

}
