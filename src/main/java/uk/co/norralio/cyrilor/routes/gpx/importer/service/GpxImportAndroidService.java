/*
 * Android service that runs GPX imports in the foreground and hands the work to a
 * GpxImportManager. Callers use the two static helpers, which send start or cancel intents, and
 * doOnStartCommand dispatches on the intent's action. The binder lets a bound client in the same
 * process get the service object itself. The manager is injected in onCreate, so it is set before
 * any command is handled, and it is shut down when the service is destroyed.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.di.EventuallyCallsService;
import uk.co.norralio.cyrilor.di.service.InjectionService;
import uk.co.norralio.cyrilor.util.StringValidator;

import static com.google.common.base.Preconditions.checkNotNull;

public class GpxImportAndroidService extends InjectionService {

    public class GpxImportBinderService extends Binder {
        public GpxImportAndroidService getService() {
            return GpxImportAndroidService.this;
        }
    }

    private static final String START_IMPORT = "uk.co.norralio.cyrilor.gpx.import.START";
    private static final String CANCEL_IMPORT = "uk.co.norralio.cyrilor.gpx.import.CANCEL";

    private final IBinder mBinder = new GpxImportAndroidService.GpxImportBinderService();

    @Inject GpxImportManager mGpxImportManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must follow super.onCreate and come before any start command, since every
        // command path uses mGpxImportManager.
        CyriLorApplication.getInstance(this).getAppComponent().inject(this);
    }

    @EventuallyCallsService(GpxImportAndroidService.class)
    public static void requestGpxImport(Context context, Uri gpxUri) {
        checkNotNull(gpxUri);
        checkNotNull(context);
        Intent startIntent = new Intent(context, GpxImportAndroidService.class);
        startIntent.setAction(START_IMPORT);
        startIntent.setData(gpxUri);
        Companion.startServiceFromForeground(context, startIntent);
    }

    @EventuallyCallsService(GpxImportAndroidService.class)
    public static void requestCancelGpxImport(Context context) {
        checkNotNull(context);
        Intent cancelIntent = new Intent(context, GpxImportAndroidService.class);
        cancelIntent.setAction(CANCEL_IMPORT);
        Companion.startServiceFromForeground(context, cancelIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int doOnStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a blank action skips all work but still reaches super for the return
        // value.
        boolean hasAction = intent != null && !StringValidator.isNullOrWhitespace(intent.getAction());

        if (hasAction) {
            String action = intent.getAction();
            if (action.equals(START_IMPORT)) {
                Uri gpxUri = intent.getData();
                // Goes foreground with the manager's notification before importing, even when the
                // intent carries no URI; in that case nothing is imported.
                startForeground(mGpxImportManager.getImportNotificationId(), mGpxImportManager.getImportNotification());
                if (gpxUri != null) {
                    mGpxImportManager.importGpxFile(gpxUri);
                }
            } else if (action.equals(CANCEL_IMPORT)) {
                // Stops the import and clears the importing flag first, then briefly enters the
                // foreground and leaves it with the notification removed, and then stops the
                // service.
                mGpxImportManager.shutDown();
                startForeground(mGpxImportManager.getImportNotificationId(), mGpxImportManager.getImportNotification());
                stopForeground(true);
                stopSelf();
            }
        }
        return super.doOnStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        mGpxImportManager.shutDown();
        super.onDestroy();
    }
}
