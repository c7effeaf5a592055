/*
 * Checks under Robolectric that the L logger writes only while debug is on, tags each entry with
 * the calling method and line, and frames banners and intent dumps.
 */
package ch.valneZa.iswa.misc.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Log;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class LTest {

    @Before
    public void dropTheHostsOwnLogs() {
        // ShadowLog also captures the framework's own startup logs, so clearing it first keeps the
        // exact counts and indexes below valid.
        ShadowLog.clear();
    }

    private static List<String> messages() {
        return ShadowLog.getLogs().stream().map(item -> item.msg).toList();
    }

    @Test
    public void logsAtItsLevelTaggedWithTheCallerOnlyWhenDebugIsOn() {
        // With debug off, even error-level calls must produce no entry.
        L.setDebug(false);
        L.e("hidden");
        assertTrue(ShadowLog.getLogs().isEmpty());

        L.setDebug(true);
        L.w("hello");
        L.e("hello %s", "x");
        // A mismatched format (%d given a String) is logged at error level as the formatting
        // exception instead of being thrown to the caller.
        L.e("%d", "x");
        // A Throwable is logged at info level with its stack trace, which includes this test's
        // frame.
        L.i(new IllegalStateException("boom"));
        // A blank message is written as a pair of quotes so the entry is still visible.
        L.d(" ");
        List<LogItem> logs = ShadowLog.getLogs();
        assertEquals(5, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertTrue(logs.get(0).tag, logs.get(0).tag
                .matches("LTest\\.logsAtItsLevelTaggedWithTheCallerOnlyWhenDebugIsOn\\(\\):\\d+"));
        assertEquals("hello", logs.get(0).msg);
        // Stripping the trailing line number shows that two calls from one method share the same
        // tag prefix.
        assertEquals(logs.get(0).tag.replaceAll("\\d+$", ""), logs.get(1).tag.replaceAll("\\d+$", ""));
        assertEquals("hello x", logs.get(1).msg);
        assertEquals(Log.ERROR, logs.get(2).type);
        assertTrue(logs.get(2).msg.startsWith("java.util.IllegalFormatConversionException"));
        assertEquals(Log.INFO, logs.get(3).type);
        assertTrue(logs.get(3).msg.startsWith("java.lang.IllegalStateException: boom"));
        assertTrue(logs.get(3).msg.contains("at ch.valneZa.iswa.misc.helpers.LTest."));
        assertEquals("\"\"", logs.get(4).msg);
    }

    @Test
    public void checkLogsBetweenBanners() {
        L.setDebug(true);
        L.check("banner");
        String line = "+++++++++++++++++++++++++++++++++++++";
        // The message sits between two banner lines above and two below.
        assertEquals(List.of(line, line, "banner", line, line), messages());
        assertTrue(ShadowLog.getLogs().get(2).tag.startsWith("LTest.checkLogsBetweenBanners():"));
    }

    @Test
    public void dumpIntentLogsEachExtraBetweenMarkers() {
        L.setDebug(true);
        L.dumpIntent(new Intent("action"));
        // An intent with no extras logs nothing at all, not even the markers.
        assertTrue(messages().isEmpty());
        L.dumpIntent(new Intent("action").putExtra("key", 7));
        assertEquals(List.of("Dumping Intent start", "[key=7]", "Dumping Intent end"), messages());
        ShadowLog.clear();
        L.dumpIntent(null);
        // The null notice is the third entry, after two lines logged before it.
        assertEquals("dump intent is null", messages().get(2));
    }
}
