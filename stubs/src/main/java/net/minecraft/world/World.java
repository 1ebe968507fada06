// Stand-in for Minecraft 1.7.10's net.minecraft.world.World: blocks with metadata and tile entities by position
// (everything else is air), entities, queries and ticking. `new World()` is a server world, `new World(true)` a client one.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public List field_72996_f = new ArrayList();
    public List field_147482_g = new ArrayList();
    public List field_73010_i = new ArrayList();
    private final Map<Long, Block> blocks = new HashMap<>();
    private final Map<Long, Integer> metas = new HashMap<>();
    private final Map<Long, TileEntity> tiles = new HashMap<>();

    public World() { this(false); }

    public World(boolean remote) { field_72995_K = remote; }

    private static long key(int x, int y, int z) { return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | (long) z & 0x3FFFFFF; }

    public Block func_147439_a(int x, int y, int z) { Block b = blocks.get(key(x, y, z)); return b == null ? Blocks.field_150350_a : b; }
    public int func_72805_g(int x, int y, int z) { Integer m = metas.get(key(x, y, z)); return m == null ? 0 : m; }
    public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z).isAir(this, x, y, z); }

    /** Sets block and metadata; the replaced block's breakBlock runs and a new tile entity is made if the block has one. */
    public boolean func_147465_d(int x, int y, int z, Block b, int meta, int flags) {
        // Minecraft also refuses an x or z outside ±30,000,000; this stub bounds only y.
        if (y < 0 || y >= 256) return false;
        long k = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        // Minecraft calls breakBlock only on a server world; this stub calls it on client worlds
        // too.
        if (old != b) old.func_149749_a(this, x, y, z, old, oldMeta);
        if (b == Blocks.field_150350_a) { blocks.remove(k); metas.remove(k); } else { blocks.put(k, b); metas.put(k, meta); }
        TileEntity t = tiles.get(k);
        if (t != null) t.func_145836_u();
        if (b.hasTileEntity(meta) && (old != b || t == null)) {
            TileEntity nt = b.createTileEntity(this, meta);
            if (nt != null) func_147455_a(x, y, z, nt);
        }
        if ((flags & 1) != 0) func_147444_c(x, y, z, b);
        // Minecraft returns false when block and metadata are unchanged and runs the new block's
        // onBlockAdded on a server world; this stub does neither.
        return true;
    }

    public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }

    public TileEntity func_147438_o(int x, int y, int z) {
        TileEntity t = tiles.get(key(x, y, z));
        return t == null || t.func_145837_r() ? null : t;
    }

    public void func_147455_a(int x, int y, int z, TileEntity t) {
        if (t == null || t.func_145837_r()) return;
        TileEntity old = tiles.get(key(x, y, z));
        if (old != null) { old.func_145843_s(); field_147482_g.remove(old); }
        t.func_145834_a(this);
        t.field_145851_c = x; t.field_145848_d = y; t.field_145849_e = z;
        t.func_145829_t();
        tiles.put(key(x, y, z), t);
        // Forge adds only tiles whose canUpdate is true to this list; this stub adds every tile.
        field_147482_g.add(t);
    }

    public void func_147475_p(int x, int y, int z) {
        TileEntity t = tiles.remove(key(x, y, z));
        if (t != null) { t.func_145843_s(); field_147482_g.remove(t); }
    }

    public void func_147471_g(int x, int y, int z) {}
    public void func_147453_f(int x, int y, int z, Block b) {}
    public void func_147444_c(int x, int y, int z, Block b) {
        int[][] o = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        for (int[] d : o) func_147439_a(x + d[0], y + d[1], z + d[2]).func_149695_a(this, x + d[0], y + d[1], z + d[2], b);
    }

    public void func_72960_a(Entity e, byte state) {}

    /**
     * Minecraft also posts Forge's EntityJoinWorldEvent, and a cancelled event can make it return
     * false without adding; this stub always adds and returns true.
     */
    public boolean func_72838_d(Entity e) {
        e.field_70170_p = this;
        if (e instanceof EntityPlayer && !field_73010_i.contains(e)) field_73010_i.add(e);
        if (!field_72996_f.contains(e)) field_72996_f.add(e);
        return true;
    }

    public List func_72839_b(Entity except, AxisAlignedBB box) {
        List list = new ArrayList();
        for (Object o : field_72996_f) if (o != except && ((Entity) o).field_70121_D.func_72326_a(box)) list.add(o);
        return list;
    }

    public List func_72872_a(Class c, AxisAlignedBB box) {
        List list = new ArrayList();
        for (Object o : field_72996_f) if (c.isInstance(o) && ((Entity) o).field_70121_D.func_72326_a(box)) list.add(o);
        return list;
    }

    /** Collision boxes of the blocks that meet the box. */
    public List func_72945_a(Entity e, AxisAlignedBB box) {
        List list = new ArrayList();
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76128_c(box.field_72336_d + 1); x++)
            for (int y = MathHelper.func_76128_c(box.field_72338_b - 1); y < MathHelper.func_76128_c(box.field_72337_e + 1); y++)
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76128_c(box.field_72334_f + 1); z++)
                    func_147439_a(x, y, z).func_149743_a(this, x, y, z, box, list, e);
        // Minecraft also adds the collision boxes of nearby entities; this stub returns block
        // boxes only.
        return list;
    }

    /** The nearest block hit on the segment a-b, or null. */
    public MovingObjectPosition func_72933_a(Vec3 a, Vec3 b) {
        MovingObjectPosition best = null;
        for (int x = MathHelper.func_76128_c(Math.min(a.field_72450_a, b.field_72450_a)); x <= MathHelper.func_76128_c(Math.max(a.field_72450_a, b.field_72450_a)); x++)
            for (int y = MathHelper.func_76128_c(Math.min(a.field_72448_b, b.field_72448_b)); y <= MathHelper.func_76128_c(Math.max(a.field_72448_b, b.field_72448_b)); y++)
                for (int z = MathHelper.func_76128_c(Math.min(a.field_72449_c, b.field_72449_c)); z <= MathHelper.func_76128_c(Math.max(a.field_72449_c, b.field_72449_c)); z++) {
                    Block bl = func_147439_a(x, y, z);
                    if (bl.isAir(this, x, y, z) || bl.func_149668_a(this, x, y, z) == null) continue;
                    MovingObjectPosition hit = bl.func_149731_a(this, x, y, z, a, b);
                    if (hit != null && (best == null || a.func_72436_e(hit.field_72307_f) < a.func_72436_e(best.field_72307_f))) best = hit;
                }
        return best;
    }

    /** The share of points in the box that see the point without a block in between. */
    public float func_72842_a(Vec3 v, AxisAlignedBB box) {
        double sx = 1 / ((box.field_72336_d - box.field_72340_a) * 2 + 1), sy = 1 / ((box.field_72337_e - box.field_72338_b) * 2 + 1),
            sz = 1 / ((box.field_72334_f - box.field_72339_c) * 2 + 1);
        int seen = 0, all = 0;
        for (float i = 0; i <= 1; i += sx)
            for (float j = 0; j <= 1; j += sy)
                for (float k = 0; k <= 1; k += sz) {
                    Vec3 p = Vec3.func_72443_a(box.field_72340_a + (box.field_72336_d - box.field_72340_a) * i,
                        box.field_72338_b + (box.field_72337_e - box.field_72338_b) * j, box.field_72339_c + (box.field_72334_f - box.field_72339_c) * k);
                    if (func_72933_a(p, v) == null) seen++;
                    all++;
                }
        return all == 0 ? 0 : (float) seen / all;
    }

    /** One tick: every live entity, then every valid tile entity; dead entities and invalid tiles are dropped. */
    public void func_72939_s() {
        for (Object o : new ArrayList(field_72996_f)) {
            Entity e = (Entity) o;
            if (!e.field_70128_L) {
                e.field_70142_S = e.field_70165_t; e.field_70137_T = e.field_70163_u; e.field_70136_U = e.field_70161_v;
                e.field_70173_aa++;
                // Minecraft ticks an entity that is riding another through updateRidden instead of
                // onUpdate; here every live entity gets onUpdate.
                e.func_70071_h_();
            }
            if (e.field_70128_L) { field_72996_f.remove(e); field_73010_i.remove(e); }
        }
        for (Object o : new ArrayList(field_147482_g)) {
            TileEntity t = (TileEntity) o;
            if (!t.func_145837_r() && t.func_145830_o() && t.canUpdate()) t.func_145845_h();
            if (t.func_145837_r()) {
                field_147482_g.remove(t);
                tiles.remove(key(t.field_145851_c, t.field_145848_d, t.field_145849_e), t);
            }
        }
    }
}
