/*
 * Empty interface implemented by LogRequestImpl and taken by LogRequestEncoder's encode method.
 */
package unnamed;

public interface LogRequest {
}
