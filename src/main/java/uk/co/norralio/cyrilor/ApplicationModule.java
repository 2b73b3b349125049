/*
 * Supplies Android platform objects and a few derived values to a Dagger object graph, all
 * obtained from the single Application held by the module. Several providers take a Context
 * parameter, which this module binds to that same Application, so Resources, the package name, the
 * data path and the units key all come from the application context. The preferences form a chain:
 * Context and package name produce SharedPreferences, which are then wrapped in Preferences.
 * Providers marked Singleton run once per scoped component, and the rest run again on every
 * request.
 */
package uk.co.norralio.cyrilor;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.location.LocationManager;

import com.google.common.base.Preconditions;

import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import uk.co.norralio.preferences.AndroidPreferences;
import uk.co.norralio.preferences.Preferences;

@dagger.Module
public class ApplicationModule {

    public static final String APP_DATA_PATH = "app_data_path";
    public static final String PACKAGE_NAME = "package_name";
    public static final String UNITS_KEY = "units_key";
    public static final String PIXEL_RATIO_KEY = "pixel_ratio_key";

    private final Application application;

    public ApplicationModule(Application application) {
        // Rejects a null application at construction with a NullPointerException, because every
        // provider below dereferences it.
        this.application = Preconditions.checkNotNull(application);
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    /**
     * This provider is unscoped, so each injection calls AccountManager.get again.
     */
    @Provides
    public AccountManager provideAccountManager(Context context) {
        return AccountManager.get(context);
    }

    @Provides
    public ClipboardManager provideClipboardManager() {
        return (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Binds Context to the Application itself, so anything that injects a Context receives the
     * application context and never an activity.
     */
    @Provides
    @Singleton
    Context provideAppContext() {
        return application;
    }

    @Provides
    @Singleton
    ContentResolver provideContentResolver() {
        return application.getContentResolver();
    }

    @Provides
    @Singleton
    LocationManager provideLocationManager() {
        return (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides
    @Singleton
    NotificationManager provideNotificationManager() {
        return (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    PackageManager providePackageManager() {
        return application.getPackageManager();
    }

    @Provides
    @Singleton
    Resources provideResources(final Context context) {
        return context.getResources();
    }

    @Provides
    @Singleton
    SensorManager provideSensorManager() {
        return (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
    }

    @Provides
    @Named(PACKAGE_NAME)
    @Singleton
    String providePackageName(Context context) {
        return context.getPackageName();
    }

    @Provides
    @Named(APP_DATA_PATH)
    @Singleton
    String provideAppDataPath(Context context) {
        // Passing null asks for the root of the app-specific external files directory. That call
        // returns null when external storage is unavailable, and an empty string is then returned
        // so the non-null binding still holds; being Singleton, the first answer is kept.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            return externalFilesDir.getAbsolutePath();
        } else {
            return "";
        }
    }

    @Provides
    @Named(UNITS_KEY)
    @Singleton
    String provideUnitsKey(Context context) {
        return context.getResources().getString(R.string.preference_units_measurements_key);
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context, @Named(PACKAGE_NAME) String packageName) {
        // Uses the package name as the preferences file name in private mode, so every injected
        // SharedPreferences points at the same per-app file.
        return context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    Preferences provideAndroidPreferences(SharedPreferences sharedPreferences) {
        return new AndroidPreferences(sharedPreferences);
    }

    @Provides
    @Named(PIXEL_RATIO_KEY)
    float providePixelRatio(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
