/*
 * Android service that runs route following in the foreground, driven by start and stop intents.
 * The static request methods build an intent with the start or stop action, plus the route id for
 * start, and pass it to Companion.startServiceFromForeground. doOnStartCommand then calls the
 * injected FollowRouteManager and sets the foreground notification. onCreate must inject the
 * manager before any command is handled, and onDestroy, stopService and the stop action all call
 * shutdown so route subscriptions end with the service.
 */
package uk.co.norralio.cyrilor.routes.follow.app;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.di.EventuallyCallsService;
import uk.co.norralio.cyrilor.di.service.InjectionService;
import uk.co.norralio.cyrilor.routes.follow.FollowRouteManager;

public class FollowRouteAndroidService extends InjectionService {

    private static final String EXTRA_ROUTE_ID = "route_id";

    public static final String START_FOLLOW_ACTION = "uk.co.norralio.cyrilor.route.follow.start";
    public static final String STOP_FOLLOW_ACTION = "uk.co.norralio.cyrilor.route.follow.stop";

    @Inject
    FollowRouteManager mFollowRouteManager;

    private final IBinder mBinder = new ServiceBinder();

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection fills mFollowRouteManager; doOnStartCommand, onDestroy and stopService all
        // dereference it, so this must run before them.
        CyriLorApplication.getInstance(this).getAppComponent().inject(this);
    }

    @EventuallyCallsService(FollowRouteAndroidService.class)
    public static void requestStopFollow(Context context) {
        Preconditions.checkNotNull(context);
        Intent intent = new Intent(context, FollowRouteAndroidService.class);
        intent.setAction(STOP_FOLLOW_ACTION);
        Companion.startServiceFromForeground(context, intent);
    }

    @EventuallyCallsService(FollowRouteAndroidService.class)
    public static void requestStartFollow(Context context, String routeId) {
        Intent intent = new Intent(context, FollowRouteAndroidService.class);
        intent.setAction(START_FOLLOW_ACTION);

        intent.putExtra(EXTRA_ROUTE_ID, routeId);

        Companion.startServiceFromForeground(context, intent);
    }

    @Override
    public int doOnStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an unrecognised action skips both branches and reaches only the
        // superclass handler.
        if (intent != null) {
            String action = intent.getAction();
            if (START_FOLLOW_ACTION.equals(action)) {
                // A missing extra gives null, which startFollowRoute rejects with a
                // NullPointerException.
                String routeId = intent.getStringExtra(EXTRA_ROUTE_ID);

                mFollowRouteManager.startFollowRoute(routeId);

                // Runs after startFollowRoute so the notification is built for the new route id.
                startForeground(mFollowRouteManager.getNotificationId(),
                        mFollowRouteManager.getNotification());
            } else if (STOP_FOLLOW_ACTION.equals(action)) {
                mFollowRouteManager.shutdown();
                mFollowRouteManager.cancelNotification();

                // Foreground mode is entered with an empty notification, then left with
                // stopForeground(true), which also removes that notification, before stopSelf ends
                // the service.
                startForeground(mFollowRouteManager.getNotificationId(),
                        mFollowRouteManager.getEmptyNotification());

                stopForeground(true);
                stopSelf();
            }
        }

        return super.doOnStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        mFollowRouteManager.shutdown();

        super.onDestroy();
    }

    @Override
    public boolean stopService(Intent name) {
        mFollowRouteManager.shutdown();
        return super.stopService(name);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Lets clients that bind through onBind reach this service instance directly.
     */
    public class ServiceBinder extends Binder {
        public FollowRouteAndroidService getService() {
            return FollowRouteAndroidService.this;
        }
    }
}
