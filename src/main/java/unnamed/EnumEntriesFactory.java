package unnamed;

public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    public static <E extends Enum<E>> EnumEntryList<E> create(E[] entries) {
        return new EnumEntryList<>(entries);
    }
}
