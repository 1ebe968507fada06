// Mixin host: stands in for the mixin loader that applies mods' mixin configs in a 1.7.10 game. A java agent that
// boots the real Mixin runtime with the mod's config and passes every class loaded through its transformer.
package mixinhost;

import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/** Usage: -javaagent:stubs.jar[=client|server] (or -Dmetabotania.side=client|server; server by default). */
public final class MixinAgent implements ClassFileTransformer {
    public static final String CONFIG = "mixins.metabotania.json";
    private static final String[] SKIP = {"org/spongepowered/", "org/objectweb/asm/", "mixinhost/", "java/", "javax/", "jdk/", "sun/"};
    static Instrumentation inst;
    private final IMixinTransformer transformer;

    private MixinAgent(IMixinTransformer transformer) { this.transformer = transformer; }

    public static void premain(String args, Instrumentation instrumentation) {
        inst = instrumentation;
        if (args != null && !args.isEmpty()) System.setProperty(HostService.SIDE_PROPERTY, args);
        String fmt = "java.util.logging.SimpleFormatter.format"; // Mixin's log: one line each, on stderr
        if (System.getProperty(fmt) == null) System.setProperty(fmt, "[mixin %4$s] %5$s%6$s%n");
        try {
            MixinBootstrap.init();
            Mixins.addConfiguration(CONFIG);
            HostService.gotoPhase(Phase.DEFAULT); // left in PREINIT, nothing would be applied
            MixinAgent agent = new MixinAgent(HostService.transformer());
            agent.pass("mixinhost.MixinAgent", read("mixinhost/MixinAgent.class")); // config errors show here
            instrumentation.addTransformer(agent);
        } catch (Throwable t) {
            fail("Mixin host failed to start", t);
        }
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
        if (loader == null || name == null || redefined != null) return null;
        for (String p : SKIP) if (name.startsWith(p)) return null;
        try {
            byte[] out = pass(name.replace('/', '.'), bytes);
            return out == bytes ? null : out;
        } catch (Throwable t) {
            fail("Mixin host failed to transform " + name, t); // the JVM would swallow it and load the class untransformed
            return null;
        }
    }

    /**
     * Both names are the same here; under LaunchWrapper the transformed name can be a remapped
     * one.
     */
    private byte[] pass(String name, byte[] bytes) { return transformer.transformClassBytes(name, name, bytes); }

    static byte[] read(String resource) throws java.io.IOException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(resource)) {
            if (in == null) return null;
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    private static void fail(String what, Throwable t) {
        System.err.println("[mixinhost] " + what + ":");
        t.printStackTrace();
        System.err.flush();
        Runtime.getRuntime().halt(1);
    }
}
