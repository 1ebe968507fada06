/*
 * Marks this provider for the elegant networking library through PacketProviderMark, tying the
 * PacketBarNotify packet class to the metabotania mod id.
 */
package su.ixneren.metabotania.network;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

@PacketProviderMark
public class PacketBarNotifyProvider
        implements IPacketProvider {
    @Override
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return PacketBarNotify.class;
    }

    @Override
    public String modid() {
        return "metabotania";
    }

}
