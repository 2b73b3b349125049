package uk.co.norralio.cyrilor.routes.gpx.exporter.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;

import java.io.File;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.di.EventuallyCallsService;
import uk.co.norralio.cyrilor.di.service.InjectionService;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.ExportGpxNotification;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportListener;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportManager;

/**
 * Foreground service that runs one GPX export for each start intent. It clears its notification
 * when the export completes, fails, or the service is destroyed.
 */
public class GpxExportAndroidService extends InjectionService
        implements GpxExportListener {

    /**
     * The name of the action to use when starting the service
     */
    public static final String ACTION_EXPORT_START
            = "uk.co.norralio.cyrilor.gpx.export.START";

    /**
     * The key to put the route's id into the bundle with
     */
    private static final String ARG_BUNDLE_ROUTE_ID
            = GpxExportAndroidService.class.getCanonicalName() + "_ARG_BUNDLE_ROUTE_ID";

    /**
     * The key to put the route's name into the bundle with
     */
    private static final String ARG_BUNDLE_ROUTE_NAME
            = GpxExportAndroidService.class.getCanonicalName() + "ARG_BUNDLE_ROUTE_NAME";

    /**
     * Matches any single character that is not a word character or whitespace. For example,
     * "Loch Ness (east)" becomes "Loch Ness -east-".
     */
    private static final String SPECIAL_CHARACTERS = "([^\\w\\s])";

    @Inject
    GpxExportManager mGpxExportManager;

    @Inject
    ExportGpxNotification mExportGpxNotification;

    private Intent mStartingIntent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before doOnStartCommand, which uses both injected fields. Android calls
        // onCreate before any start command.
        CyriLorApplication.getInstance(this).getAppComponent().inject(this);
    }

    /**
     * Start this service to export a route
     *
     * @param context an android context
     * @param routeId the id of the route to export
     * @param routeName the name of the route to export
     */
    @EventuallyCallsService(GpxExportAndroidService.class)
    public static void requestExport(@NonNull Context context, @NonNull String routeId,
                                     @NonNull String routeName) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(routeId);
        Preconditions.checkNotNull(routeName);

        Intent intent = new Intent(context, GpxExportAndroidService.class);
        intent.setAction(ACTION_EXPORT_START);
        intent.putExtra(ARG_BUNDLE_ROUTE_ID, routeId);
        intent.putExtra(ARG_BUNDLE_ROUTE_NAME, routeName);

        Companion.startServiceFromForeground(context, intent);
    }

    @Override
    public int doOnStartCommand(Intent intent, int flags, int startId) {
        // Stored before the null check so removeNotification can later read the route id. A null
        // intent replaces the stored one, so no route notification is removed for it.
        mStartingIntent = intent;

        if (intent != null) {

            // Only start an export for the start action
            if (ACTION_EXPORT_START.equals(intent.getAction())) {

                String routeId = intent.getStringExtra(ARG_BUNDLE_ROUTE_ID);
                // formatName calls replaceAll on the extra, so a start intent without the name
                // extra throws NullPointerException. requestExport always sets it.
                String routeName = formatName(intent.getStringExtra(ARG_BUNDLE_ROUTE_NAME));

                // The listener is registered before the export begins so completion or failure
                // callbacks reach this service.
                mGpxExportManager.addAdditionalListener(this);
                mGpxExportManager.export(routeId, routeName);
                // The notification id comes from the route id, and removeNotification removes by
                // the same route id.
                startForeground(mExportGpxNotification.getNotificationId(routeId),
                        mExportGpxNotification.showExporting(routeId));
            }
        }
        return super.doOnStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The manager is shut down before the notification is cleared.
        mGpxExportManager.shutDown();
        removeNotification();
        super.onDestroy();
    }

    @Override
    public void onExportStart() {
        // no-op
    }

    @Override
    public void onExportCompleted(@NonNull File exportedFile) {
        removeNotification();
    }

    /**
     * Replace the special characters in the name with dashes
     *
     * @param name the name of the route
     * @return a formatted name
     */
    private String formatName(String name) {
        return name.replaceAll(SPECIAL_CHARACTERS, "-");
    }

    private String getRouteIdFromStartingIntent() {
        return mStartingIntent.getStringExtra(ARG_BUNDLE_ROUTE_ID);
    }

    private void removeNotification() {
        stopForeground(true);
        // Only the route id of the latest start intent is read, so only that route's notification
        // is removed.
        String routeId = mStartingIntent != null ? getRouteIdFromStartingIntent() : null;
        if (mStartingIntent != null && routeId != null) {
            mExportGpxNotification.remove(routeId);
        }
    }

    @Override
    public void onExportFailed() {
        removeNotification();
    }
}
