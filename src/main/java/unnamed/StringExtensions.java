package unnamed;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }
}
