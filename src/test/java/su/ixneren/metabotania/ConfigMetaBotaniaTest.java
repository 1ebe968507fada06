/*
 * Checks that ConfigMetaBotania.init writes a default file when none exists. When the file holds
 * only some keys, init keeps their values, fills the rest with defaults, drops unknown keys and
 * rewrites the file. Any existing config file is saved first and put back afterwards.
 */
package su.ixneren.metabotania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ConfigMetaBotaniaTest {

    @Test
    void writtenWithDefaultsThenMergedAndRewritten() throws Exception {
        TestMod.world();
        File file = new File("./config/MetaBotania.json");
        // The old bytes are kept so the test leaves the real config as it found it.
        byte[] before = file.exists() ? Files.readAllBytes(file.toPath()) : null;
        try {
            // With no file, init has to write every default, such as mana_to_restore_tinker at 60.
            file.delete();
            new ConfigMetaBotania().init();
            assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("\"mana_to_restore_tinker\" : 60"));

            // One unknown key and one known key set to 5; every other key is missing.
            Files.write(file.toPath(), "{\"gone_key\": 7, \"mana_pool_charger\": 5}".getBytes(StandardCharsets.UTF_8));
            ConfigMetaBotania config = new ConfigMetaBotania();
            config.init();
            assertEquals(5, config.getMana_pool_charger());
            assertEquals(60, config.getMana_to_restore_tinker());
            String rewritten = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            // The rewrite keeps the value 5 and adds item_summon_flugel, a key the written file
            // lacked.
            assertTrue(rewritten.contains("\"mana_pool_charger\" : 5") && rewritten.contains("\"item_summon_flugel\""), rewritten);
            assertFalse(rewritten.contains("gone_key"));
        } finally {
            // Restores the saved file, or removes the test's file if there was none before.
            if (before != null) Files.write(file.toPath(), before);
            else file.delete();
        }
    }
}
