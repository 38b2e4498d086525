/*
 * Encodes AndroidClientInfo values through a context; INSTANCE is one shared encoder, which works
 * because the class has no fields.
 */
package unnamed;

public final class AndroidClientInfoEncoder implements ObjectEncoder<AndroidClientInfo> {
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();

    @Override
    public void encode(AndroidClientInfo value, EncoderContext context) {
    }
}
