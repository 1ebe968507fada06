// Stand-in for the maker's config library (su.ixneren.lib.api.config.MetaConfigUtils): static config classes kept in
// config/<dir>/<ClassName>.json (relative to the working directory), one object per category, a "//" comment line per field.
// Jackson is imported under its own name; the shade plugin relocates these references with it.
package su.ixneren.lib.api.config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import su.ixneren.lib.api.config.annotations.MetaConfig;
import su.ixneren.lib.api.config.annotations.MetaConfigCategory;
import su.ixneren.lib.api.config.annotations.MetaConfigField;

public final class MetaConfigUtils {

    /** Reads the file's values into the static fields (missing keys keep their defaults), then rewrites the file from the fields. */
    public static void loadStaticMapConfig(Class<?> config) {
        ObjectMapper mapper = new ObjectMapper().configure(JsonParser.Feature.ALLOW_COMMENTS, true);
        File file = new File("config/" + config.getAnnotation(MetaConfig.class).dir(), config.getSimpleName() + ".json");
        try {
            JsonNode root = file.exists() ? mapper.readTree(file) : null;
            StringBuilder out = new StringBuilder("{");
            String sep = "\n";
            for (Class<?> cat : config.getDeclaredClasses()) {
                if (!cat.isAnnotationPresent(MetaConfigCategory.class)) continue;
                JsonNode node = root == null ? null : root.get(cat.getSimpleName());
                out.append(sep).append("  \"").append(cat.getSimpleName()).append("\": {");
                sep = ",\n";
                String fsep = "\n";
                for (Field f : cat.getDeclaredFields()) {
                    MetaConfigField meta = f.getAnnotation(MetaConfigField.class);
                    if (meta == null || !Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    if (node != null && node.has(f.getName())) f.set(null, mapper.treeToValue(node.get(f.getName()), f.getType()));
                    out.append(fsep).append("    // ").append(meta.comment().replace('\n', ' '))
                        .append("\n    \"").append(f.getName()).append("\": ").append(mapper.writeValueAsString(f.get(null)));
                    fsep = ",\n";
                }
                out.append("\n  }");
            }
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.append("\n}\n").toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new RuntimeException("Config " + file + " could not be loaded", e);
        }
    }
}
