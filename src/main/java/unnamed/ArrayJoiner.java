/*
 * Joins array items into one string: the prefix, then each transformed item with separators
 * between them, then the postfix.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArrayJoiner {
    private ArrayJoiner() {
    }

    public static <T> String joinToString(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform) {
        StringBuilder sb = new StringBuilder(prefix);
        for (int i = 0; i < items.length; i++) {
            // A separator goes only between items. For ["a","b"] with ", " and the wrappers "["
            // and "]", the result is "[a, b]". An empty array gives just prefix plus postfix.
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(transform.invoke(items[i]));
        }
        return sb.append(postfix).toString();
    }
}
