/*
 * Posts, updates and cancels one ongoing notification saying whether the user is on or off the
 * route being followed. Both show methods and getNotification go through createNotification. It
 * picks the text by UserPositionType and attaches a content intent that reopens FlowActivity on
 * the follow screen for the given route. Every post and cancel uses the same id from
 * getNotificationId, so each call replaces the notification already shown instead of adding
 * another. The unit preference is read on each on-route build, so a changed setting shows on the
 * next update.
 */
package uk.co.norralio.cyrilor.routes.follow.di;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.AbstractAndroidNotification;
import uk.co.norralio.cyrilor.flow.FlowActivity;
import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.routes.follow.UserPositionType;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;

@Singleton
public class FollowRouteNotification extends AbstractAndroidNotification {

    public static final String TAG = FollowRouteNotification.class.getSimpleName();

    private final NotificationManager mNotificationManager;
    private final Context mContext;
    private final UnitPreferenceProvider mUnitPreferenceProvider;

    @Inject
    public FollowRouteNotification(Context context, NotificationManager notificationManager, UnitPreferenceProvider unitPreferenceProvider) {
        super(context);
        this.mContext = Preconditions.checkNotNull(context);
        this.mNotificationManager = Preconditions.checkNotNull(notificationManager);
        this.mUnitPreferenceProvider = Preconditions.checkNotNull(unitPreferenceProvider);
    }

    /**
     * The id comes from the superclass, keyed by TAG. notify and cancel must share it so that
     * replacing and removing hit the same notification.
     */
    public int getNotificationId() {
        return getNotificationId(TAG);
    }

    public void showOnRouteNotification(String routeId, double distanceFromRoute) {
        Preconditions.checkNotNull(routeId);
        mNotificationManager.notify(getNotificationId(), createNotification(UserPositionType.ON_ROUTE, routeId, distanceFromRoute));
    }

    public void showOutOfRouteNotification(String routeId) {
        Preconditions.checkNotNull(routeId);
        // Distance is passed as -1 because the out-of-route branch never reads it.
        mNotificationManager.notify(getNotificationId(), createNotification(UserPositionType.OUT_OF_ROUTE, routeId, -1));
    }

    /**
     * Builds the out-of-route notification and returns it without calling notify, so nothing is
     * shown by this call.
     */
    public Notification getNotification(String routeId) {
        return createNotification(UserPositionType.OUT_OF_ROUTE, routeId, -1);
    }

    public void cancelNotification() {
        mNotificationManager.cancel(getNotificationId());
    }

    private Notification createNotification(UserPositionType positionType, String routeId, double distanceFromRoute) {
        Preconditions.checkNotNull(routeId);

        String name = mContext.getString(R.string.service_notification_channel_name);
        Unit unitPrefs;
        String distance;

        // Any value other than the two handled cases falls to the default branch and throws
        // IllegalArgumentException.
        switch (positionType) {
            case ON_ROUTE:
                unitPrefs = mUnitPreferenceProvider.getUnitPreference();
                // Number and unit are joined with no space. For example, if the formatter returns
                // "1.2" and the unit string is "km", then "1.2km" is inserted into the
                // remaining-distance template.
                distance = RouteServiceUtil.getDistanceFormattedAsString(distanceFromRoute, unitPrefs) + unitPrefs.getUnitAsString();
                distance = String.format(mContext.getString(R.string.follow_route_unit_plus_remaining), distance);

                return getBuilder(
                        getClass().getSimpleName(),
                        name,
                        distance,
                        "",
                        -1,
                        false,
                        true,
                        false
                ).setContentIntent(getPendingIntent(FlowActivity.forcePathIntent(mContext, new RouteKeys.FollowKey(routeId))))
                        .build();
            case OUT_OF_ROUTE:
                return getBuilder(
                        TAG,
                        name,
                        mContext.getString(R.string.follow_route_out_of_route_title),
                        mContext.getString(R.string.follow_route_out_of_route_msg),
                        -1,
                        false,
                        true,
                        false
                ).setContentIntent(getPendingIntent(FlowActivity.forcePathIntent(mContext, new RouteKeys.FollowKey(routeId))))
                        .build();
            default:
                throw new IllegalArgumentException("undefined UserPositionType");
        }
    }
}
