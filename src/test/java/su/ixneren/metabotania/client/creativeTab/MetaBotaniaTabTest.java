/*
 * After boot, checks that the mod's creative tab answers func_78016_d with the very asgard item
 * object held in CommonProxy.
 */
package su.ixneren.metabotania.client.creativeTab;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.TestMod;
import su.ixneren.metabotania.proxy.CommonProxy;

class MetaBotaniaTabTest {

    @Test
    void iconIsTheAsgardItem() {
        TestMod.world();
        assertNotNull(CommonProxy.asgard);
        assertSame(CommonProxy.asgard, MetaBotania.METABOTANIA.func_78016_d());
    }
}
