// Stand-in for Minecraft 1.7.10's net.minecraft.util.ResourceLocation: "domain:path", with the domain lower-cased.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain, path;

    /**
     * An empty domain stays empty and a null domain throws here; Minecraft falls back to
     * "minecraft" for both.
     */
    public ResourceLocation(String domain, String path) { this.domain = domain.toLowerCase(); this.path = path; }

    public ResourceLocation(String loc) {
        int i = loc.indexOf(':');
        domain = i > 0 ? loc.substring(0, i).toLowerCase() : "minecraft";
        path = i >= 0 ? loc.substring(i + 1) : loc;
    }

    public String func_110623_a() { return path; }
    public String func_110624_b() { return domain; }

    public String toString() { return domain + ":" + path; }
    public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }
    public int hashCode() { return toString().hashCode(); }
}
