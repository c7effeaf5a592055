/*
 * Null-tolerant string helpers: a blankness test that ignores surrounding whitespace, and joins
 * that place lastDelim after the final element.
 */
package ch.valneZa.iswa.misc.helpers;

import java.util.Collection;

public class Strings {

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static <T> String join(Collection<T> col, String delim, String lastDelim) {
        Object[] array = col.toArray(new Object[col.size()]);
        return join(array, delim, lastDelim);
    }

    public static String join(Object[] array, String delim, String lastDelim) {
        StringBuilder sb = new StringBuilder(array.length * 2);
        for (int i = 0; i < array.length; i++) {
            sb.append(array[i]);

            // lastDelim is appended after the last element, not used as the last separator: [a, b]
            // with ", " and "." gives "a, b."; an empty array gives "".
            if (i < array.length - 1) {
                sb.append(delim);
            } else if (lastDelim != null && array.length > 0) {
                sb.append(lastDelim);
            }
        }
        return sb.toString();
    }

    protected Strings() {
    }

    public static String checkNull(String s) {
        // Blank input such as "  " also maps to "".
        return isEmpty(s) ? "" : s;
    }
}
