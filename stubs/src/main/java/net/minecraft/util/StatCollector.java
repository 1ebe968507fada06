// Stand-in for Minecraft 1.7.10's net.minecraft.util.StatCollector: translates keys from the
// assets/<domain>/lang/en_US.lang files on the class path, for "minecraft" and every loaded mod id.
package net.minecraft.util;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class StatCollector {
    private static final Pattern FORMAT = Pattern.compile("%(\\d+\\$)?[\\d\\.]*[df]");
    private static final Map<String, String> table = new HashMap<>();
    private static final Set<String> loaded = new LinkedHashSet<>();

    private static synchronized Map<String, String> table() {
        Set<String> domains = new LinkedHashSet<>();
        domains.add("minecraft");
        for (ModContainer mod : Loader.instance().getModList()) domains.add(mod.getModId().toLowerCase());
        for (String d : domains) if (loaded.add(d)) load(d);
        return table;
    }

    private static void load(String domain) {
        try {
            Enumeration<URL> urls = StatCollector.class.getClassLoader().getResources("assets/" + domain + "/lang/en_US.lang");
            while (urls.hasMoreElements()) {
                try (BufferedReader r = new BufferedReader(new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = r.readLine()) != null; ) {
                        int i = line.indexOf('=');
                        if (line.startsWith("#") || i <= 0) continue;
                        table.put(line.substring(0, i), FORMAT.matcher(line.substring(i + 1)).replaceAll("%$1s"));
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String func_74838_a(String key) { String v = table().get(key); return v == null ? key : v; }

}
