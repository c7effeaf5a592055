/*
 * Static logging facade over android.util.Log: each level method checks one global debug switch,
 * then either formats a printf-style message or turns an object into text, and prints it under a
 * tag naming the calling class, method and line. The switch starts off, so nothing is logged until
 * setDebug(true) or setDebug(null) is called; a null switch counts as on. check and dumpIntent
 * build on the ERROR-level calls to frame a value or list an Intent's extras.
 */
package ch.valneZa.iswa.misc.helpers;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Set;

public class L {

    private static final int VERBOSE = Log.VERBOSE;
    private static final int DEBUG = Log.DEBUG;
    private static final int INFO = Log.INFO;
    private static final int WARN = Log.WARN;
    private static final int ERROR = Log.ERROR;
    private static final int ASSERT = Log.ASSERT;

    private static final String TAG = "";
    private static String _tag;
    private static Boolean _debug = false;

    public static void v(Object obj) {
        if (shouldLog(VERBOSE)) log(VERBOSE, obj);
    }

    public static void v(String fmt, Object... obj) {
        if (shouldLog(VERBOSE)) log(VERBOSE, fmt, obj);
    }

    public static void d(Object obj) {
        if (shouldLog(DEBUG)) log(DEBUG, obj);
    }

    public static void d(String fmt, Object... obj) {
        if (shouldLog(DEBUG)) log(DEBUG, fmt, obj);
    }

    public static void i(Object obj) {
        if (shouldLog(INFO)) log(INFO, obj);
    }

    public static void i(String fmt, Object... obj) {
        if (shouldLog(INFO)) log(INFO, fmt, obj);
    }

    public static void w(Object obj) {
        if (shouldLog(WARN)) log(WARN, obj);
    }

    public static void w(String fmt, Object... obj) {
        if (shouldLog(WARN)) log(WARN, fmt, obj);
    }

    public static void e(Object obj) {
        if (shouldLog(ERROR)) log(ERROR, obj);
    }

    public static void e(String fmt, Object... obj) {
        if (shouldLog(ERROR)) log(ERROR, fmt, obj);
    }

    public static void wtf(Object obj) {
        if (shouldLog(ASSERT)) log(ASSERT, obj);
    }

    public static void check(Object obj) {
        if (shouldLog(ERROR)) {
            //for visual feedback
            log(ERROR, "+++++++++++++++++++++++++++++++++++++");
            log(ERROR, "+++++++++++++++++++++++++++++++++++++");
            log(ERROR, obj);
            log(ERROR, "+++++++++++++++++++++++++++++++++++++");
            log(ERROR, "+++++++++++++++++++++++++++++++++++++");
        }
    }

    public static void wtf(String fmt, Object... obj) {
        if (shouldLog(ASSERT)) log(ASSERT, fmt, obj);
    }

    public static void wtf() {
        if (shouldLog(ASSERT)) log(ASSERT, "WTF");
    }

    /**
     * The level is not consulted, so every level passes or fails together on the debug switch
     * alone.
     */
    private static boolean shouldLog(int level) {
        return L.isDebug();
    }

    private static void log(int level, Object obj) {
        String msg;
        // A Throwable is logged as its full printed stack trace rather than its toString.
        if (obj instanceof Throwable) {
            StringWriter sw = new StringWriter();
            ((Throwable) obj).printStackTrace(new PrintWriter(sw));
            msg = sw.toString();
        } else {
            msg = String.valueOf(obj);
            // A blank or whitespace-only text would print as an invisible line, so it is replaced
            // by two quote characters; a null obj becomes "null" through String.valueOf and is
            // kept.
            if (Strings.isEmpty(msg)) {
                msg = "\"\"";
            }
        }
        // Every caller has already passed shouldLog, so isDebug is true here and getTag takes its
        // trace branch.
        Log.println(level, getTag(isDebug()), msg);
    }

    private static void log(int level, String fmt, Object... obj) {
        try {
            String msg = String.format(fmt, obj);
            Log.println(level, getTag(isDebug()), msg);
        } catch (Exception e) {
            e(e);
        }
    }

    public static void setDebug(Boolean debug) {
        _debug = debug;
    }

    private static boolean isDebug() {
        return _debug != null ? _debug : true;
    }

    private static String getTag(boolean trace) {
        if (trace) {
            // The trace of a new Throwable starts at getTag on ART and on the JVM alike; index 3
            // counts past getTag, log and the public level method so the tag names the caller.
            // Adding or removing a call level between them makes the tag name the wrong frame.
            StackTraceElement st = new Throwable().getStackTrace()[3];
            String className = st.getClassName();
            // Keeps only the simple name, e.g. "ch.valneZa.iswa.Foo" becomes "Foo", giving a tag
            // like "Foo.bar():42"; a nested class keeps its $ suffix, and a name without dots is
            // kept whole.
            className = className.substring(className.lastIndexOf(".") + 1, className.length());
            return new StringBuilder(5)
                    .append(className)
                    .append(".")
                    .append(st.getMethodName())
                    .append("():")
                    .append(st.getLineNumber())
                    .toString();
        } else {
            return _tag != null ? _tag : TAG;
        }
    }

    protected L() {
    }


    public static void dumpIntent(Intent pIntent) {
        // A null Intent is reported through check, and an Intent without extras logs nothing;
        // otherwise each extra is logged at ERROR as [key=value] between start and end markers.
        if (pIntent == null) {
            check("dump intent is null");
            return;
        }
        Bundle bundle = pIntent.getExtras();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            Iterator<String> it = keys.iterator();
            e("Dumping Intent start");
            while (it.hasNext()) {
                String key = it.next();
                e("[" + key + "=" + bundle.get(key) + "]");
            }
            e("Dumping Intent end");
        }
    }
}
