/*
 * Reports whether the device is in power-saving mode and notifies one listener when that changes.
 * On API 21 and above it asks PowerManager and listens for ACTION_POWER_SAVE_MODE_CHANGED
 * broadcasts. Below that it reads three Settings.System keys, counting any key set to "1" as
 * enabled, and watches Settings.System for changes to them. The listener is shared state: register
 * sets it and attaches the receiver or observer, unregister clears it and detaches them, and both
 * callbacks ignore events while it is null.
 */
package uk.co.norralio.cyrilor.routes.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import rx.functions.Action1;

public class PowerSaveService {

    /**
     * Settings.System keys checked below API 21; a key counts as enabled only when its stored
     * string is exactly "1".
     */
    private static final String PSM_FOR_OTHERS_SAMSUNG_RESOLVER_KEY = "powersaving_switch";
    private static final String PSM_FOR_SAMSUNG_RESOLVER_KEY = "psm_switch";
    private static final String PSM_FOR_HTC_RESOLVER_KEY = "user_powersaver_enable";
    private Context mContext;
    private Action1<Boolean> mPowerSaveModeChangeListener;
    private BroadcastReceiver mPowerSaverChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            if (action.equals(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)) {
                onPowerSaveModeChanged();
            }
        }
    };
    /**
     * Bound to the main looper, so onChange runs on the main thread.
     */
    private ContentObserver mContentObserver = new ContentObserver(
            new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(final boolean selfChange, final Uri uri) {
            super.onChange(selfChange, uri);
            String changedKey = "";
            String path = uri.getPath();
            if (path != null) {
                // Takes the last path segment as the settings key, e.g. /system/psm_switch gives
                // psm_switch; a path with no slash is used whole.
                changedKey = path.substring(path.lastIndexOf("/") + 1, path.length());
            }
            if (isItContentResolverKeyForPSMSwitching(changedKey) && (mPowerSaveModeChangeListener != null)) {
                // Passes on the new value of the changed key alone, not the combined check that
                // isPowerSaveModeEnabled makes.
                mPowerSaveModeChangeListener.call(isValueEnabledForKey(changedKey));
            }
        }
    };

    public PowerSaveService(final Context context) {
        mContext = context;
    }

    /**
     * Returns whether power saving mode has been set on the device
     * @return true if it has been set, false otherwise
     */
    public boolean isPowerSaveModeEnabled() {
        if (mContext != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                PowerManager powerManager = (PowerManager) mContext
                        .getSystemService(Context.POWER_SERVICE);
                // A null PowerManager is treated as not being in power-saving mode.
                if (powerManager != null && powerManager.isPowerSaveMode()) {
                    return true;
                }
                return false;
            } else {
                return isValueEnabledForKey(PSM_FOR_HTC_RESOLVER_KEY)
                        || isValueEnabledForKey(PSM_FOR_SAMSUNG_RESOLVER_KEY)
                        || isValueEnabledForKey(PSM_FOR_OTHERS_SAMSUNG_RESOLVER_KEY);
            }

        }
        return false;
    }

    /**
     * Replaces any earlier listener. Below API 21 it observes all of Settings.System, descendants
     * included, and onChange filters for the three keys.
     */
    public void registerReceiverPowerSaveModeChange(final Action1<Boolean> action) {
        if (mContext == null) {
            return;
        }
        mPowerSaveModeChangeListener = action;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
            mContext.registerReceiver(mPowerSaverChangeReceiver, intentFilter);
        } else {
            if (mContext.getContentResolver() != null) {
                mContext.getContentResolver().registerContentObserver(
                        Settings.System.CONTENT_URI, true, mContentObserver);
            }
        }

    }

    /**
     * On API 21 and above this must follow a register call, because Context.unregisterReceiver
     * throws IllegalArgumentException for a receiver that isn't registered.
     */
    public void unregisterReceiverPowerSaveModeChange() {
        if (mContext == null) {
            return;
        }
        mPowerSaveModeChangeListener = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mContext.unregisterReceiver(mPowerSaverChangeReceiver);
        } else if (mContext.getContentResolver() != null) {
            mContext.getContentResolver().unregisterContentObserver(mContentObserver);
        }
    }

    private void onPowerSaveModeChanged() {
        if (mPowerSaveModeChangeListener != null) {
            // Re-reads the current state instead of taking it from the intent.
            mPowerSaveModeChangeListener.call(isPowerSaveModeEnabled());
        }
    }

    private boolean isItContentResolverKeyForPSMSwitching(final String key) {
        return key != null && (key.equals(PSM_FOR_HTC_RESOLVER_KEY)
                || key.equals(PSM_FOR_SAMSUNG_RESOLVER_KEY)
                || key.equals(PSM_FOR_OTHERS_SAMSUNG_RESOLVER_KEY));
    }

    private String getFromContentResolver(final String key) {
        return Settings.System.getString(mContext.getContentResolver(), key);
    }

    private boolean isValueEnabledForKey(final String key) {
        // Settings.System.getString gives null for a missing key, which counts as disabled.
        return getFromContentResolver(key) != null
                && getFromContentResolver(key).equals("1");
    }
}
