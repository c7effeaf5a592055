/*
 * Stores the running Application statically from onCreate onward, so code without a Context can
 * fetch it.
 */
package ch.valneZa.iswa;

import android.app.Application;

public class ISApplication extends Application {

    private static ISApplication sInstance;

    public static ISApplication get() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
