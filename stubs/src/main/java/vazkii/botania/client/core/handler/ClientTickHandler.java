// Stand-in for Botania's vazkii.botania.client.core.handler.ClientTickHandler: the client tick counters GUIs animate with.
package vazkii.botania.client.core.handler;

public class ClientTickHandler {
    public static int ticksInGame = 0;
    public static float partialTicks = 0;
}
