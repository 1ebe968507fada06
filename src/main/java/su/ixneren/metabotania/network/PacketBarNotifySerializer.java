/*
 * Writes and reads a PacketBarNotify as one string, its text. Each of serialize and unserialize
 * passes through a Generic method to a Concretic one, which holds the actual field handling.
 */
package su.ixneren.metabotania.network;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = PacketBarNotify.class)
public class PacketBarNotifySerializer
        implements ISerializer<PacketBarNotify> {
    @Override
    public void serialize(PacketBarNotify value, ByteBuf acc) {
        serialize_PacketBarNotify_Generic(value, acc);
    }

    @Override
    public PacketBarNotify unserialize(ByteBuf buf) {
        return unserialize_PacketBarNotify_Generic(buf);
    }

    void serialize_PacketBarNotify_Generic(PacketBarNotify value, ByteBuf acc) {
        serialize_PacketBarNotify_Concretic(value, acc);
    }

    PacketBarNotify unserialize_PacketBarNotify_Generic(ByteBuf buf) {
        return unserialize_PacketBarNotify_Concretic(buf);
    }

    /**
     * The text is the packet's only field. Reading must mirror this write and consume exactly one
     * string, or the bytes would fall out of step.
     */
    void serialize_PacketBarNotify_Concretic(PacketBarNotify value, ByteBuf acc) {
        serialize_String_Generic(value.getText(), acc);
    }

    PacketBarNotify unserialize_PacketBarNotify_Concretic(ByteBuf buf) {
        // Rebuilds the packet from the single string read back, in the same order it was written.
        return new PacketBarNotify(unserialize_String_Generic(buf));
    }
}
