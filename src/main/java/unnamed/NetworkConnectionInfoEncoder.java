/*
 * ObjectEncoder for NetworkConnectionInfo values, offered as one shared static INSTANCE; its
 * encode override declares no checked exception.
 */
package unnamed;

public final class NetworkConnectionInfoEncoder implements ObjectEncoder<NetworkConnectionInfo> {
    public static final NetworkConnectionInfoEncoder INSTANCE = new NetworkConnectionInfoEncoder();

    @Override
    public void encode(NetworkConnectionInfo value, EncoderContext context) {
    }
}
