// Stand-in for ElegantNetworking's packet transport: the packet's package is scanned for @PacketProviderMark providers and @SerializerMark
// serializers; a sent packet is written to a ByteBuf by its serializer, read back on the client side and handled there.
package hohserg.elegant.networking.impl;

import hohserg.elegant.networking.api.ServerToClientPacket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public class Network {
    /** Packet class to its mod channel, from the providers. */
    public static final Map<Class<?>, String> channels = new HashMap<>();
    private static final Map<Class<?>, ISerializer<Object>> serializers = new HashMap<>();
    private static final Set<String> scanned = new HashSet<>();

    /**
     * The player argument is ignored. Instead of going over the mod's channel to that player's
     * client, the packet is written, read straight back in this process and handled by the local
     * client, and it is dropped when there is no local client.
     */
    @SuppressWarnings("unchecked")
    public static void sendToPlayer(ServerToClientPacket packet, EntityPlayerMP player) {
        ISerializer<Object> serializer = serializerFor(packet.getClass());
        ByteBuf buf = Unpooled.buffer();
        serializer.serialize(packet, buf);
        // The client side: the bytes become a packet again and run there.
        ServerToClientPacket received = (ServerToClientPacket) serializer.unserialize(buf);
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null) received.onReceive(mc);
    }

    static synchronized ISerializer<Object> serializerFor(Class<?> packet) {
        scan(packet);
        if (!channels.containsKey(packet)) throw new IllegalStateException("No @PacketProviderMark provider registers " + packet.getName());
        ISerializer<Object> serializer = serializers.get(packet);
        if (serializer == null) throw new IllegalStateException("No @SerializerMark serializer for " + packet.getName());
        return serializer;
    }

    @SuppressWarnings("unchecked")
    private static void scan(Class<?> near) {
        String pkg = near.getPackage().getName(), path = pkg.replace('.', '/');
        if (!scanned.add(pkg)) return;
        try {
            ClassLoader cl = near.getClassLoader();
            List<String> names = new ArrayList<>();
            for (Enumeration<URL> urls = cl.getResources(path); urls.hasMoreElements(); ) {
                URL url = urls.nextElement();
                if ("jar".equals(url.getProtocol())) {
                    JarURLConnection conn = (JarURLConnection) url.openConnection();
                    conn.setUseCaches(false);
                    try (JarFile jar = conn.getJarFile()) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            String n = e.nextElement().getName();
                            if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0) names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                } else {
                    String[] files = new File(url.toURI()).list();
                    if (files != null) for (String f : files) if (f.endsWith(".class")) names.add(pkg + "." + f.substring(0, f.length() - 6));
                }
            }
            for (String name : names) {
                Class<?> c = Class.forName(name, false, cl);
                if (c.isAnnotationPresent(PacketProviderMark.class)) {
                    IPacketProvider provider = (IPacketProvider) c.newInstance();
                    channels.put(provider.getPacketClass(), provider.modid());
                }
                SerializerMark mark = c.getAnnotation(SerializerMark.class);
                if (mark != null) serializers.put(mark.packetClass(), (ISerializer<Object>) c.newInstance());
            }
        } catch (Exception e) {
            throw new RuntimeException("Scanning " + pkg + " for packets failed", e);
        }
    }
}
