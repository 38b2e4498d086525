/*
 * Appends a value and one suffix character, then returns the builder's entire contents, e.g.
 * builder a, with b and ; gives a,b;.
 */
package unnamed;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendWithSuffix(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
