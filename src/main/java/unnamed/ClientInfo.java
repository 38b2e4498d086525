/*
 * Marker interface for client info, written by ClientInfoEncoder.
 */
package unnamed;

public interface ClientInfo {
}
