/*
 * ObjectEncoder implementation for LogRequest values; callers can share the one static INSTANCE it
 * exposes.
 */
package unnamed;

public final class LogRequestEncoder implements ObjectEncoder<LogRequest> {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    @Override
    public void encode(LogRequest value, EncoderContext context) {
    }
}
