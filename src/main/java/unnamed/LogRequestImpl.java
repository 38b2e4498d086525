/*
 * Concrete final LogRequest implementation that carries no state of its own.
 */
package unnamed;

public final class LogRequestImpl implements LogRequest {
}
