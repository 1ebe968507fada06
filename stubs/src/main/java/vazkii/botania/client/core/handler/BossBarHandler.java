// Stand-in for Botania's vazkii.botania.client.core.handler.BossBarHandler: remembers the boss whose bar is shown (drawing is left out).
package vazkii.botania.client.core.handler;

import vazkii.botania.api.boss.IBotaniaBoss;

public class BossBarHandler {
    public static IBotaniaBoss currentBoss;

    public static void setCurrentBoss(IBotaniaBoss boss) {
        currentBoss = boss;
    }
}
