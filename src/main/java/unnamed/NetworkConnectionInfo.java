/*
 * Empty interface with implementation NetworkConnectionInfoImpl and encoder
 * NetworkConnectionInfoEncoder.
 */
package unnamed;

public interface NetworkConnectionInfo {
}
