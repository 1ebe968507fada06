package su.ixneren.metabotania.network;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hohserg.elegant.networking.api.ServerToClientPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import su.ixneren.metabotania.common.config.MetaBotaniaConfig;

/**
 * A text the server shows to one player above the hotbar, for notify.notifyTime milliseconds.
 * Only the text crosses the network (PacketBarNotifySerializer).
 */
public class PacketBarNotify implements ServerToClientPacket {
    /**
     * Static state: only one message shows at a time. A new one replaces the text and restarts its
     * timer.
     */
    static String shown;
    private static long hideAt;
    private static boolean hooked;

    private final String text;

    public PacketBarNotify(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void onReceive(Minecraft mc) {
        shown = text;
        // For example, notifyTime 3000 keeps the text for 3 seconds after it arrives.
        hideAt = System.currentTimeMillis() + MetaBotaniaConfig.notify.notifyTime;
        // The overlay hook is registered with the first message, so a server never loads it.
        if (!hooked) {
            hooked = true;
            // Only this first packet is registered. The text and time are static, so it draws
            // every later message too.
            MinecraftForge.EVENT_BUS.register(this);
        }
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onOverlay(RenderGameOverlayEvent.Post event) {
        // Only the post-event of the hotbar draws, so the text appears once per frame over the
        // hotbar.
        if (event.type != RenderGameOverlayEvent.ElementType.HOTBAR || shown == null || System.currentTimeMillis() > hideAt) return;
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        // Centred, just above the hotbar where vanilla draws its own action-bar messages.
        font.func_78261_a(shown, (event.resolution.func_78326_a() - font.func_78256_a(shown)) / 2, event.resolution.func_78328_b() - 59, 0xFFFFFF);
    }
}
