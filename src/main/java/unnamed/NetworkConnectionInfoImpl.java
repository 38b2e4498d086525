/*
 * Final, stateless implementation of the NetworkConnectionInfo interface with no members.
 */
package unnamed;

public final class NetworkConnectionInfoImpl implements NetworkConnectionInfo {
}
