package uk.co.norralio.cyrilor.app.alerts;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Shows the app's standing alerts (no network, location off, map streaming, battery saver) over
 * the activity that subscribed last.
 */
public interface AlertService {

    enum AlertType {
        NETWORK,
        LOCATION_SERVICES,
        LOCATION_SERVICES_WITHOUT_TIMER,
        MAP_STREAMING,
        MOBILE_DATA_MAP_STREAMING,
        BATTERY_POWER_SAVE_MODE
    }

    void subscribe(Activity activity);

    void unsubscribe();

    void showAlert(AlertType type);

    void showAlert(AlertType type, @Nullable MaterialDialog.ButtonCallback callback);

    void closeAlert(AlertType type);
}
