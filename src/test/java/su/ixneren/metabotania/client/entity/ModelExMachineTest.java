/*
 * Advances an EntityExMachine ten times next to a player until its stage reads 10. It then poses
 * ModelExMachine with 30 as the fourth argument and the boss passed last, and checks that both
 * arms get the same angle inside [-2.3, -0.7].
 */
package su.ixneren.metabotania.client.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.TestMod;
import su.ixneren.metabotania.entity.EntityExMachine;

class ModelExMachineTest {
    @Test
    void raisedArmsStayInRangeWhenTheHeadTurnsPastTheStage() {
        World world = TestMod.world();
        TestMod.player(world, 0.5, 0, 0.5);
        EntityExMachine boss = new EntityExMachine(world);
        for (int i = 0; i < 10; i++) boss.func_70636_d();
        assertEquals(10, boss.getStage());

        ModelExMachine model = new ModelExMachine();
        model.func_78087_a(0, 0, 0, 30F, 0, 0.0625F, boss);
        // The message carries the actual angle, so a failure shows how far out of the band it
        // fell.
        assertTrue(model.rightarm.field_78795_f >= -2.3F && model.rightarm.field_78795_f <= -0.7F, "angle " + model.rightarm.field_78795_f);
        assertEquals(model.rightarm.field_78795_f, model.leftarm.field_78795_f);
    }
}
