package unnamed;

public abstract class KindSwitchMap {
    /**
     * Indexed by ordinal, giving case numbers 1–3; any other kind stays 0.
     */
    public static final int[] $SwitchMap$unnamed$ClassHeaderKind = new int[ClassHeaderKind.values().length];

    static {
        $SwitchMap$unnamed$ClassHeaderKind[ClassHeaderKind.FILE_FACADE.ordinal()] = 1;
        $SwitchMap$unnamed$ClassHeaderKind[ClassHeaderKind.MULTIFILE_CLASS.ordinal()] = 2;
        $SwitchMap$unnamed$ClassHeaderKind[ClassHeaderKind.MULTIFILE_CLASS_PART.ordinal()] = 3;
    }
}
