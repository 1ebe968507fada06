/*
 * Defines the advanced variant of the mana sintezer block, with its own five textures, a north
 * face that switches to a full texture while the tile's pool is full, inventory drops on break and
 * GUI id 0 on activation. Its TileManaSintezerAdv reuses the spark-draining and wand-charging
 * logic of TileManaSintezer and changes only the four configured numbers that logic reads.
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

import vazkii.botania.common.block.tile.TileSimpleInventory;

public class BlockManaSintezerAdv extends BlockContainer {
    /**
     * Indexed as in the basic block: 0 backside, 1 bottom, 2 side_full, 3 side, 4 top.
     */
    IIcon[] icons = new IIcon[5];
    public BlockManaSintezerAdv() {
        super(Material.field_151573_f);
        func_149711_c(1);
        func_149672_a(field_149777_j);
        func_149658_d("manaSintezerAdv");
        func_149663_c("manaSintezerAdv");
        func_149647_a(MetaBotania.METABOTANIA);
        GameRegistry.registerBlock(this,"manaSintezerAdv");
        GameRegistry.registerTileEntity(TileManaSintezerAdv.class,"manaSintezerAdv");
    }

    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        icons[0] = iconRegister.func_94245_a("botania:mana_sintez_adv/mythic_mana_syntazator_backside");
        icons[1] = iconRegister.func_94245_a("botania:mana_sintez_adv/mythic_mana_syntazator_bottom");
        icons[2] = iconRegister.func_94245_a("botania:mana_sintez_adv/mythic_mana_syntazator_side_full");
        icons[3] = iconRegister.func_94245_a("botania:mana_sintez_adv/mythic_mana_syntazator_side");
        icons[4] = iconRegister.func_94245_a("botania:mana_sintez_adv/mythic_mana_syntazator_top");
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // DOWN gives icons[1], UP icons[4] and NORTH icons[3]; the other faces get icons[0], and
        // meta is ignored.
        EnumFacing face = EnumFacing.func_82600_a(side);
        if(face == EnumFacing.DOWN) return icons[1];
        if(face == EnumFacing.UP) return icons[4];
        if(face == EnumFacing.NORTH) return icons[3];
        return icons[0];
    }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
    {
        // The check is for TileManaSintezerAdv, so a basic sintezer tile at this position would
        // show the plain north texture even when full.
        if (side == EnumFacing.NORTH.ordinal())
        {
            TileEntity tile = world.func_147438_o(x, y, z);
            if(tile instanceof TileManaSintezerAdv) {
                TileManaSintezerAdv manaSintezer = (TileManaSintezerAdv) tile;
                if(manaSintezer.isFull()) return icons[2];
            }
            return icons[3];
        }
        return func_149691_a(side, 0);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileManaSintezerAdv();
    }


    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        if(world.field_72995_K) return super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
        else player.openGui(MetaBotania.instance,0,world,x,y,z);
        return true;
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        if (!world.field_72995_K)
        {
            // Assumes a TileSimpleInventory here. Each of the ten inherited slots that holds a
            // stack is dropped at the block's center.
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

    public static class TileManaSintezerAdv extends BlockManaSintezer.TileManaSintezer {
        /**
         * Shadows the superclass field of the same name. The inherited tick reads
         * getMANA_TRANSFER, which returns this field.
         */
        public int MANA_TRANSFER = 100000;

        private int mana_per_operation = 0;
        private int maxCd = 0;
        private int maxMana = 0;

        /**
         * The superclass constructor runs first and loads the basic config values into its own
         * private fields. These assignments then fill this class's fields with the advanced
         * values, which the overridden getters return.
         */
        public TileManaSintezerAdv() {
            MANA_TRANSFER = MetaBotania.config.getMana_transfer_operation_sintezer_adv();
            mana_per_operation = MetaBotania.config.getMana_per_one_aspect_sintezer_adv();
            maxCd = MetaBotania.config.getCd_operation_sintezer_adv();
            maxMana = MetaBotania.config.getMana_pool_sintezer_adv();
        }

        /**
         * The inherited tick, recieveMana, isFull, canRecieveManaFromBursts,
         * getAvailableSpaceForMana and areIncomingTranfersDone read these values only through the
         * getters. The advanced numbers therefore apply everywhere the cost, cooldown, pool size
         * and budget are used.
         */
        @Override
        public int getMana_per_operation() {
            return mana_per_operation;
        }

        @Override
        public int getMaxCd() {
            return maxCd;
        }

        @Override
        public int getMaxMana() {
            return maxMana;
        }

        @Override
        public int getMANA_TRANSFER() {
            return MANA_TRANSFER;
        }
    }

}
