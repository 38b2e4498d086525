package unnamed;

import org.jetbrains.annotations.NotNull;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntryList ENTRIES = EnumEntriesFactory.create(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
