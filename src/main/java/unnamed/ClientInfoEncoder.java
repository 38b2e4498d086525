/*
 * ObjectEncoder for ClientInfo whose encode writes nothing.
 */
package unnamed;

public final class ClientInfoEncoder implements ObjectEncoder<ClientInfo> {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    @Override
    public void encode(ClientInfo value, EncoderContext context) {
    }
}
