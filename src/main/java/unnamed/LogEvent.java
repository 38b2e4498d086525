/*
 * Empty interface that LogEventImpl implements and LogEventEncoder takes for encoding.
 */
package unnamed;

public interface LogEvent {
}
