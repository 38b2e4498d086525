/*
 * Maps each header kind's ordinal to a small case number for switching: the three listed kinds get
 * 1 to 3, and every other kind keeps the array default 0.
 */
package unnamed;

public abstract class KindSwitchMap {
    public static final int[] CASE_BY_ORDINAL = new int[ClassHeaderKind.values().length];

    static {
        CASE_BY_ORDINAL[ClassHeaderKind.FILE_FACADE.ordinal()] = 1;
        CASE_BY_ORDINAL[ClassHeaderKind.MULTIFILE_CLASS.ordinal()] = 2;
        CASE_BY_ORDINAL[ClassHeaderKind.MULTIFILE_CLASS_PART.ordinal()] = 3;
    }
}
