/*
 * Final class implementing LogEvent, with no fields or methods of its own.
 */
package unnamed;

public final class LogEventImpl implements LogEvent {
}
