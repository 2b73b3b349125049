/*
 * Runs as an Android service that turns four intent actions into recording state changes on an
 * injected RecordingManager and keeps the foreground notification in step. Both the static request
 * methods and the notification's action buttons send intents carrying one of the NOTIFY_ actions,
 * and doOnStartCommand dispatches on that action. Record and pause set the state and put the
 * service in the foreground with the manager's recording notification. Stop and discard set the
 * state, enter the foreground with the empty notification and then leave it, removing the
 * notification. Bound clients get this instance through RecordingServiceBinder.
 */
package uk.co.norralio.cyrilor.routes.recorder.app;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.di.EventuallyCallsService;
import uk.co.norralio.cyrilor.di.service.InjectionService;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordingManager;
import uk.co.norralio.cyrilor.util.StringValidator;

public class RecorderAndroidService extends InjectionService {

    /**
     * Action strings are compared exactly in doOnStartCommand; any other non-blank action makes it
     * throw.
     */
    public static final String NOTIFY_RECORD = "uk.co.norralio.cyrilor.RECORD";
    public static final String NOTIFY_PAUSE = "uk.co.norralio.cyrilor.PAUSE";
    public static final String NOTIFY_DISCARD = "uk.co.norralio.cyrilor.DISCARD";
    public static final String NOTIFY_STOP = "uk.co.norralio.cyrilor.STOP";

    @Inject RecordingManager mRecordingManager;
    private final IBinder mBinder = new RecordingServiceBinder();

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection runs after super.onCreate and before Android delivers any start command, so
        // mRecordingManager is set by the time doOnStartCommand uses it.
        CyriLorApplication.getInstance(this).getAppComponent().inject(this);
    }

    @EventuallyCallsService(RecorderAndroidService.class)
    public static void requestPause(Context context) {
        Intent intent = new Intent(context, RecorderAndroidService.class);
        intent.setAction(NOTIFY_PAUSE);
        // The request methods change no state themselves; the change happens later, when the
        // service handles the intent in doOnStartCommand.
        Companion.startServiceFromForeground(context, intent);
    }

    @EventuallyCallsService(RecorderAndroidService.class)
    public static void requestRecord(Context context) {
        Intent intent = new Intent(context, RecorderAndroidService.class);
        intent.setAction(NOTIFY_RECORD);
        Companion.startServiceFromForeground(context, intent);
    }

    @EventuallyCallsService(RecorderAndroidService.class)
    public static void requestStop(Context context) {
        Intent intent = new Intent(context, RecorderAndroidService.class);
        intent.setAction(NOTIFY_STOP);
        Companion.startServiceFromForeground(context, intent);
    }

    @EventuallyCallsService(RecorderAndroidService.class)
    public static void requestDiscard(Context context) {
        Intent intent = new Intent(context, RecorderAndroidService.class);
        intent.setAction(NOTIFY_DISCARD);
        Companion.startServiceFromForeground(context, intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int doOnStartCommand(Intent intent, int flags, int startId) {

        // With START_STICKY, Android may restart the service after killing it and deliver a null
        // intent; that case, and a blank action, returns START_STICKY again without touching the
        // recording state.
        if (intent == null || StringValidator.isNullOrWhitespace(intent.getAction())) {
            return START_STICKY;
        }

        switch (intent.getAction()) {
            case NOTIFY_RECORD:
                record();
                break;
            case NOTIFY_STOP:
                stop();
                break;
            case NOTIFY_PAUSE:
                pause();
                break;
            case NOTIFY_DISCARD:
                discard();
                break;
            default:
                throw new IllegalArgumentException("Unknown action for recording");
        }

        return super.doOnStartCommand(intent, flags, startId);
    }

    private void discard() {
        mRecordingManager.setDiscardState();
        // The foreground call with the empty notification comes before stopForeground(true), so
        // this path also puts the service in the foreground under the recording id before
        // foreground status and the notification are removed.
        startForegroundServiceEmptyButRequired();
        stopForegroundService();
    }

    private void pause() {
        mRecordingManager.setPausedState();
        startForegroundService();
    }

    private void record() {
        mRecordingManager.setRecordingState();
        startForegroundService();
    }

    private void stop() {
        mRecordingManager.setStoppedState();
        startForegroundServiceEmptyButRequired();
        stopForegroundService();
    }

    private void startForegroundService() {
        startForeground(mRecordingManager.getRecordingNotificationId(), mRecordingManager.getRecordingNotification());
    }

    private void startForegroundServiceEmptyButRequired() {
        startForeground(mRecordingManager.getRecordingNotificationId(), mRecordingManager.getEmptyNotification());
    }

    private void stopForegroundService() {

        stopForeground(true);
    }

    public class RecordingServiceBinder extends Binder {

        /**
         * Returns the running service itself, so a client gets a direct reference only when it
         * binds from the same process.
         */
        public RecorderAndroidService getService() {
            return RecorderAndroidService.this;
        }
    }
}
