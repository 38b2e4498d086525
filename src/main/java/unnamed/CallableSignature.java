/*
 * Base type whose subclasses supply a descriptor string.
 */
package unnamed;

public abstract class CallableSignature {
    public abstract String getDescriptor();
}
