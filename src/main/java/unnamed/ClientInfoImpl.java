/*
 * Implementation of ClientInfo with no members of its own.
 */
package unnamed;

public final class ClientInfoImpl implements ClientInfo {
}
