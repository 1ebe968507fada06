/*
 * Runs MetaConfigUtils.loadStaticMapConfig on MetaBotaniaConfig against the real config file.
 * First the file is missing, so it gets written from the static fields with their comments. Then a
 * hand-edited file's values are read back into the fields. The file's prior bytes and the touched
 * fields are saved beforehand and put back in finally, so the disk and the shared static state end
 * as they began.
 */
package su.ixneren.metabotania.common.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import su.ixneren.lib.api.config.MetaConfigUtils;

class MetaBotaniaConfigTest {

    @Test
    void staticConfigIsWrittenThenReadBackWithTheFilesLengths() throws Exception {
        File file = new File("config/metabotania/MetaBotaniaConfig.json");
        // null records that no file existed, so the finally block deletes the new file instead of
        // rewriting old bytes.
        byte[] before = file.exists() ? Files.readAllBytes(file.toPath()) : null;
        double[] pool = MetaBotaniaConfig.meta_pool.poolStorage, spreader = MetaBotaniaConfig.meta_spreader.spreaderStorage;
        double distance = MetaBotaniaConfig.meta_spreader.burstMaxDistance;
        try {
            // A missing file is written with the current values and each field's comment.
            file.delete();
            MetaConfigUtils.loadStaticMapConfig(MetaBotaniaConfig.class);
            String written = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            assertTrue(written.contains("// Максимальная дальность выстрела маны\n    \"burstMaxDistance\": " + distance), written);
            StringBuilder tiers = new StringBuilder();
            // Builds the array text the way the writer is expected to print it, joined by commas
            // with no spaces: tiers 1 and 2 give [1.0,2.0 before the closing bracket is added.
            for (double d : pool) tiers.append(tiers.length() == 0 ? "[" : ",").append(d);
            assertTrue(written.contains("\"poolStorage\": " + tiers + "]"), written);

            // An edited file gives a fifth pool tier and another distance; keys it lacks keep their values and are written in.
            Files.write(file.toPath(), ("{\"meta_pool\": {\"poolStorage\": [1, 2, 3, 4, 5]},\n"
                + " // edited\n \"meta_spreader\": {\"burstMaxDistance\": 80}}").getBytes(StandardCharsets.UTF_8));
            MetaConfigUtils.loadStaticMapConfig(MetaBotaniaConfig.class);
            // The edited array has five entries, so the field takes the file's length rather than
            // its earlier one.
            assertArrayEquals(new double[] {1, 2, 3, 4, 5}, MetaBotaniaConfig.meta_pool.poolStorage);
            assertEquals(80, MetaBotaniaConfig.meta_spreader.burstMaxDistance);
            assertArrayEquals(spreader, MetaBotaniaConfig.meta_spreader.spreaderStorage);
            assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("\"notifyTime\""));
        } finally {
            // Only poolStorage and burstMaxDistance are restored, because they are the only fields
            // the edited file changed.
            MetaBotaniaConfig.meta_pool.poolStorage = pool;
            MetaBotaniaConfig.meta_spreader.burstMaxDistance = distance;
            if (before != null) Files.write(file.toPath(), before);
            else file.delete();
        }
    }
}
