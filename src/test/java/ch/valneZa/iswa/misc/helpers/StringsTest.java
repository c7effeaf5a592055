/*
 * Checks that Strings treats null and whitespace-only text as empty, that checkNull maps those to
 * an empty string, and that join places delimiters.
 */
package ch.valneZa.iswa.misc.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class StringsTest {

    @Test
    public void nullAndBlankCountAsEmpty() {
        assertTrue(Strings.isEmpty(null));
        assertTrue(Strings.isEmpty(" \t"));
        assertFalse(Strings.isEmpty(" a "));
        assertFalse(Strings.isNotEmpty(" "));
        assertTrue(Strings.isNotEmpty("a"));
        assertEquals("", Strings.checkNull(null));
        assertEquals("", Strings.checkNull("  "));
        // checkNull returns non-blank text unchanged and does not trim it.
        assertEquals(" a", Strings.checkNull(" a"));
    }

    @Test
    public void joinPutsTheLastDelimiterAfterTheLastElement() {
        // The last delimiter comes after the final element, so a, b gives "a, b.".
        assertEquals("a, b.", Strings.join(new Object[]{"a", "b"}, ", ", "."));
        // A null last delimiter adds nothing, and lists join like arrays.
        assertEquals("1-2", Strings.join(Arrays.asList(1, 2), "-", null));
        // An empty input yields an empty string without the last delimiter.
        assertEquals("", Strings.join(new Object[0], ", ", "."));
    }
}
