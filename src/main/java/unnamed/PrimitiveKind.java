/*
 * The eight JVM primitive kinds, each paired with the one-letter descriptor returned by getDesc.
 */
package unnamed;

public enum PrimitiveKind {
    BOOLEAN("Z"),
    CHAR("C"),
    BYTE("B"),
    SHORT("S"),
    INT("I"),
    FLOAT("F"),
    LONG("J"),
    DOUBLE("D");

    private final String desc;

    PrimitiveKind(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
