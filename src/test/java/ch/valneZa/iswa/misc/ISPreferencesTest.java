/*
 * Runs under Robolectric to check that the ISPreferences singleton keeps string, boolean and file
 * name values and answers missing keys with defaults.
 */
package ch.valneZa.iswa.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ch.valneZa.iswa.ISApplication;

@RunWith(RobolectricTestRunner.class)
public class ISPreferencesTest {

    @Test
    public void settingsAreKeptAndMissingKeysGiveDefaults() {
        // Confirms that Robolectric created this app's ISApplication and ran its onCreate, so the
        // static getter that preferences may depend on is set.
        assertSame(RuntimeEnvironment.getApplication(), ISApplication.get());
        ISPreferences preferences = ISPreferences.getInstance();
        // A missing string key reads as the empty string, while the two-argument form returns the
        // caller's default.
        assertEquals("", preferences.getStringValue("missing"));
        assertEquals("default", preferences.getStringValue("missing", "default"));
        assertFalse(preferences.getBooleanValue("missing"));

        preferences.setStringValue("name", "value");
        preferences.setBooleanValue("flag", true);
        assertEquals("value", preferences.getStringValue("name"));
        assertTrue(preferences.getBooleanValue("flag"));
    }

    @Test
    public void fileNameIsKept() {
        ISPreferences preferences = ISPreferences.getInstance();
        // An unset file name reads as empty rather than null.
        assertEquals("", preferences.getFileName());
        preferences.setFileName("build.apk");
        assertEquals("build.apk", preferences.getFileName());
    }
}
