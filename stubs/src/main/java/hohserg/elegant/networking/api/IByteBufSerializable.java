// Stand-in for ElegantNetworking's hohserg.elegant.networking.api.IByteBufSerializable: a packet written to a ByteBuf by its serializer.
package hohserg.elegant.networking.api;

public interface IByteBufSerializable {
}
