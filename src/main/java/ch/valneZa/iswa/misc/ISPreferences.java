/*
 * Wraps one private SharedPreferences file as a process-wide singleton, with string and boolean
 * reads that have fixed defaults, writes that commit synchronously, and a get/set pair for the
 * value stored under "buildName". The singleton takes its Context from the application object when
 * it is first requested. The SharedPreferences handle is fetched on first use and then reused.
 */
package ch.valneZa.iswa.misc;

import android.content.Context;
import android.content.SharedPreferences;

import ch.valneZa.iswa.ISApplication;

public class ISPreferences {

    /**
     * The holder class is initialised only when getInstance first reads INSTANCE, so the instance
     * is built lazily and JVM class initialisation runs that step once.
     */
    private static class SingletonHolder {

        private static final ISPreferences INSTANCE = new ISPreferences(ISApplication.get());
    }

    public static ISPreferences getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private Context mContext;

    private static final String PREFERENCES_NAME = "ISPreferences";

    private SharedPreferences mSharedPreferences;


    private static final String KEY_BUILD_NAME = "buildName";

    private ISPreferences(Context pContext) {
        mContext = pContext;
    }

    public SharedPreferences getSharedPreferences() {
        if (mSharedPreferences == null) {
            mSharedPreferences = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }

    public String getStringValue(String pKey) {
        // A missing key reads as the empty string, so an unset value and a stored empty string
        // look the same to callers.
        return getSharedPreferences().getString(pKey, "");
    }

    public String getStringValue(String pKey, String pDefaultValue) {
        return getSharedPreferences().getString(pKey, pDefaultValue);
    }

    public void setStringValue(String pKey, String pValue) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(pKey, pValue);
        editor.commit();
    }

    public boolean getBooleanValue(String pKey) {
        return getSharedPreferences().getBoolean(pKey, false);
    }

    public void setBooleanValue(String pKey, boolean pValue) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(pKey, pValue);
        editor.commit();
    }

    public void setFileName(String pFileName) {
        setStringValue(KEY_BUILD_NAME, pFileName);
    }

    public String getFileName() {
        return getStringValue(KEY_BUILD_NAME);
    }

}
