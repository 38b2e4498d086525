/*
 * Implements ObjectEncoder for LogEvent values and exposes one shared INSTANCE.
 */
package unnamed;

public final class LogEventEncoder implements ObjectEncoder<LogEvent> {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    @Override
    public void encode(LogEvent value, EncoderContext context) {
    }
}
