/*
 * Keeps the subscribed activity, the open dialog and its alert type as shared state. subscribe
 * must run before showAlert, which does nothing without an activity; unsubscribe closes any open
 * dialog and drops the activity. Showing a new type first dismisses the old dialog, and the
 * dismiss listener clears state only for the dialog still current.
 */
package uk.co.norralio.cyrilor.app.alerts;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import uk.co.norralio.cyrilor.R;

/**
 * Shows one alert at a time as a dialog over the subscribed activity. The location alerts offer
 * the system's location settings; the others are dismissed with OK.
 */
public class AlertServiceImpl implements AlertService {

    /**
     * Null before subscribe and after unsubscribe.
     */
    private Activity mActivity;

    private MaterialDialog mDialog;

    /**
     * Type of the open dialog, or null; repeated requests for it are dropped.
     */
    private AlertType mShownType;

    @Override
    public void subscribe(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void unsubscribe() {
        dismiss();
        mActivity = null;
    }

    @Override
    public void showAlert(AlertType type) {
        showAlert(type, null);
    }

    @Override
    public void showAlert(AlertType type, @Nullable MaterialDialog.ButtonCallback callback) {
        // Asking for NETWORK while NETWORK is open keeps the first dialog and ignores the new
        // callback.
        if (mActivity == null || mActivity.isFinishing() || type == mShownType) {
            return;
        }
        // Closes any other alert first, so at most one dialog is open.
        dismiss();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);
        switch (type) {
            case NETWORK:
                builder.title(R.string.alert_network_title).content(R.string.alert_network_message);
                break;
            case LOCATION_SERVICES:
            // Both location types share one dialog whose positive button opens the system location
            // settings.
            case LOCATION_SERVICES_WITHOUT_TIMER:
                builder.title(R.string.alert_location_services_title)
                        .content(R.string.alert_location_services_message)
                        .negativeText(R.string.alert_cancel)
                        .onPositive((dialog, which) -> mActivity.startActivity(
                                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
                break;
            case MAP_STREAMING:
                builder.title(R.string.alert_map_streaming_title).content(R.string.alert_map_streaming_message);
                break;
            case MOBILE_DATA_MAP_STREAMING:
                builder.title(R.string.alert_mobile_data_title).content(R.string.alert_mobile_data_message);
                break;
            case BATTERY_POWER_SAVE_MODE:
                builder.title(R.string.alert_battery_saver_title).content(R.string.alert_battery_saver_message);
                break;
        }
        builder.positiveText(type == AlertType.LOCATION_SERVICES || type == AlertType.LOCATION_SERVICES_WITHOUT_TIMER
                ? R.string.alert_settings : R.string.alert_ok);
        if (callback != null) {
            builder.callback(callback);
        }
        // The listener may fire after a newer dialog replaced this one; comparing with mDialog
        // keeps it from clearing the newer dialog's state.
        builder.dismissListener(dialog -> {
            if (dialog == mDialog) {
                mDialog = null;
                mShownType = null;
            }
        });
        mShownType = type;
        mDialog = builder.show();
    }

    @Override
    public void closeAlert(AlertType type) {
        // Does nothing when another type, or none, is showing.
        if (type == mShownType) {
            dismiss();
        }
    }

    /**
     * Clears the fields even when no dialog was open.
     */
    private void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = null;
        mShownType = null;
    }
}
