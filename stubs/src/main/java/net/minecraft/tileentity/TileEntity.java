// Stand-in for Minecraft 1.7.10's net.minecraft.tileentity.TileEntity (with Forge's additions): world, position,
// NBT by registered id, ticking.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
    public static final Map<String, Class> field_145855_i = new HashMap<>();
    public static final Map<Class, String> field_145853_j = new HashMap<>();

    public World field_145850_b;
    public int field_145851_c, field_145848_d, field_145849_e;
    protected boolean field_145846_f;
    public Block field_145854_h;

    public static void func_145826_a(Class c, String id) {
        if (field_145855_i.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
        field_145855_i.put(id, c);
        field_145853_j.put(c, id);
    }

    public void func_145839_a(NBTTagCompound tag) {
        field_145851_c = tag.func_74762_e("x");
        field_145848_d = tag.func_74762_e("y");
        field_145849_e = tag.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound tag) {
        String id = field_145853_j.get(getClass());
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        tag.func_74778_a("id", id);
        tag.func_74768_a("x", field_145851_c);
        tag.func_74768_a("y", field_145848_d);
        tag.func_74768_a("z", field_145849_e);
    }

    public World func_145831_w() { return field_145850_b; }
    public void func_145834_a(World w) { field_145850_b = w; }
    public boolean func_145830_o() { return field_145850_b != null; }
    public void func_145845_h() {}
    public boolean canUpdate() { return true; }
    public Packet func_145844_m() { return null; }
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {}

    public Block func_145838_q() {
        if (field_145854_h == null && field_145850_b != null) field_145854_h = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
        return field_145854_h;
    }

    public void func_70296_d() {
        if (field_145850_b == null) return;
        // The game's method also re-reads the block metadata and marks the chunk as changed, and
        // it skips this neighbour call when the block is air; the stub does neither.
        field_145850_b.func_147453_f(field_145851_c, field_145848_d, field_145849_e, func_145838_q());
    }

    public boolean func_145837_r() { return field_145846_f; }
    public void func_145843_s() { field_145846_f = true; }
    public void func_145829_t() { field_145846_f = false; }
    public void func_145836_u() { field_145854_h = null; }
}
