/*
 * Implements AndroidClientInfo, which declares no methods, so this class adds none.
 */
package unnamed;

public final class AndroidClientInfoImpl implements AndroidClientInfo {
}
