/*
 * Keeps the selected basemap id in the app's default SharedPreferences, so the choice survives
 * restarts. The constructor seeds the value once, and getStyle and setStyle then read and write
 * the same key.
 */
package uk.co.norralio.cyrilor.map.styles;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ActiveStyleImpl implements ActiveStyle {
    private static final String PREF_KEY = "pref_cached_base_map";
    private static final int VERSION = 1;
    private static final String VERSION_KEY = "pref_update_map";

    private final String mDefaultActiveStyleId;
    private final SharedPreferences mSharedPrefs;

    public ActiveStyleImpl(Context context, String defaultActiveStyleId) {
        mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing version key reads as 0. So on first run, or while the stored version is below
        // 1, the default id overwrites any saved style and version 1 is recorded. After that,
        // later constructions leave the saved choice alone.
        if (mSharedPrefs.getInt(VERSION_KEY, 0) < VERSION) {
            mSharedPrefs.edit().putString(PREF_KEY, defaultActiveStyleId).apply();
            mSharedPrefs.edit().putInt(VERSION_KEY, VERSION).apply();
        }
        mDefaultActiveStyleId = defaultActiveStyleId;
    }

    @Override
    public String getStyle() {
        return mSharedPrefs.getString(PREF_KEY, mDefaultActiveStyleId);
    }

    @Override
    public void setStyle(String basemapId) {
        mSharedPrefs.edit().putString(PREF_KEY, basemapId).apply();
    }
}
