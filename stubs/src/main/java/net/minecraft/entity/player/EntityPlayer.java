// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.EntityPlayer (with Forge's openGui): inventory,
// capabilities, open container. Players do not move by themselves here; their tick updates their items.
package net.minecraft.entity.player;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;
    private final String name;

    public EntityPlayer(World w, String name) {
        super(w);
        this.name = name;
        func_70105_a(0.6F, 1.8F);
    }

    public String func_70005_c_() { return name; }
    public float func_70047_e() { return 1.62F; }

    public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }
    public ItemStack func_71124_b(int slot) { return slot == 0 ? func_70694_bm() : field_71071_by.field_70460_b[slot - 1]; }
    public void func_70062_b(int slot, ItemStack s) {
        if (slot == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = s; else field_71071_by.field_70460_b[slot - 1] = s;
    }
    public ItemStack[] func_70035_c() { return field_71071_by.field_70460_b; }

    public boolean func_70097_a(DamageSource src, float amount) {
        if (field_71075_bZ.field_75102_a && !src.func_76357_e()) return false;
        // No difficulty scaling or waking from sleep, unlike Minecraft.
        return super.func_70097_a(src, amount);
    }

    public void func_70636_d() { field_71071_by.func_70429_k(); }

    /** Opens a mod GUI: the server element becomes the open container; on a client world the client element is shown. */
    public void openGui(Object mod, int id, World w, int x, int y, int z) {
        if (!w.field_72995_K) {
            Object c = NetworkRegistry.INSTANCE.getServerGuiElement(mod, id, this, w, x, y, z);
            if (!(c instanceof Container)) return;
            field_71070_bA = (Container) c;
            // FML then has the player's client open the matching screen; a client here runs in this JVM.
            if (!FMLCommonHandler.instance().getSide().isClient()) return;
        }
        Object gui = NetworkRegistry.INSTANCE.getClientGuiElement(mod, id, this, w, x, y, z);
        if (gui instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
    }
}
