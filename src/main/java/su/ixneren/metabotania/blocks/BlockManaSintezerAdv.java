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

/**
 * Advanced synthesizer block: same faces and behavior as the basic one, but with its own textures
 * and the registry name "manaSintezerAdv", so construct it only once.
 */
public class BlockManaSintezerAdv extends BlockContainer {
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
    public void func_149651_a(IIconRegister p_149651_1_) {
        icons[0] = p_149651_1_.func_94245_a("botania:mana_sintez_adv/mythic_mana_syntazator_backside");
        icons[1] = p_149651_1_.func_94245_a("botania:mana_sintez_adv/mythic_mana_syntazator_bottom");
        icons[2] = p_149651_1_.func_94245_a("botania:mana_sintez_adv/mythic_mana_syntazator_side_full");
        icons[3] = p_149651_1_.func_94245_a("botania:mana_sintez_adv/mythic_mana_syntazator_side");
        icons[4] = p_149651_1_.func_94245_a("botania:mana_sintez_adv/mythic_mana_syntazator_top");
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        EnumFacing face = EnumFacing.func_82600_a(side);
        if(face == EnumFacing.DOWN) return icons[1];
        if(face == EnumFacing.UP) return icons[4];
        if(face == EnumFacing.NORTH) return icons[3];
        return icons[0];
    }

    /**
     * Here only a TileManaSintezerAdv shows the full north texture.
     */
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
    {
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
    public TileEntity func_149915_a(World world, int p_149915_2_) {
        return new TileManaSintezerAdv();
    }


    /**
     * The server opens GUI id 0, the same id the other blocks use; the client defers to the
     * default.
     */
    @Override
    public boolean func_149727_a(World p_149727_1_, int p_149727_2_, int p_149727_3_, int p_149727_4_, EntityPlayer p_149727_5_, int p_149727_6_, float p_149727_7_, float p_149727_8_, float p_149727_9_) {
        if(p_149727_1_.field_72995_K) return super.func_149727_a(p_149727_1_, p_149727_2_, p_149727_3_, p_149727_4_, p_149727_5_, p_149727_6_, p_149727_7_, p_149727_8_, p_149727_9_);
        else p_149727_5_.openGui(MetaBotania.instance,0,p_149727_1_,p_149727_2_,p_149727_3_,p_149727_4_);
        return true;
    }

    /**
     * The inventory is dropped on the server before super removes the tile entity.
     */
    @Override
    public void func_149749_a(World par1World, int par2, int par3, int par4, Block par5, int par6) {
        if (!par1World.field_72995_K)
        {
            TileSimpleInventory inv = (TileSimpleInventory)par1World.func_147438_o(par2, par3, par4);

            for (int j1 = 0; j1 < inv.func_70302_i_(); ++j1)
            {
                ItemStack stack = inv.func_70301_a(j1);
                if (stack != null)
                {
                    EntityItem item = new EntityItem(par1World,(double)(par2 + 0.5),(double)(par3 + 0.5),(double)((float)par4 + 0.5F), stack);
                    par1World.func_72838_d(item);
                }
            }
        }

        super.func_149749_a(par1World, par2, par3, par4, par5, par6);
    }

    /**
     * Same logic as the basic tile; only the four limits differ. The base constructor runs first
     * with the basic config values, then this one loads the advanced ones.
     */
    public static class TileManaSintezerAdv extends BlockManaSintezer.TileManaSintezer {
        /**
         * These fields hide the base fields of the same name rather than replacing them. Base code
         * sees the advanced values only through the overridden getters below, so every limit the
         * base uses needs its getter overridden here. Reading the field through a TileManaSintezer
         * reference still gives the basic value.
         */
        public int MANA_TRANSFER = 100000;

        private int mana_per_operation = 0;
        private int maxCd = 0;
        private int maxMana = 0;

        public TileManaSintezerAdv() {
            MANA_TRANSFER = MetaBotania.config.getMana_transfer_operation_sintezer_adv();
            mana_per_operation = MetaBotania.config.getMana_per_one_aspect_sintezer_adv();
            maxCd = MetaBotania.config.getCd_operation_sintezer_adv();
            maxMana = MetaBotania.config.getMana_pool_sintezer_adv();
        }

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
