/*
 * JvmType variant that wraps one PrimitiveKind value chosen at construction.
 */
package unnamed;

public final class PrimitiveJvmType extends JvmType {
    /** Null for void. */
    public final PrimitiveKind kind;

    public PrimitiveJvmType(PrimitiveKind kind) {
        this.kind = kind;
    }
}
