/*
 * Holds the logic behind RouteDetailsWidget, using SharedPreferences to store the route being
 * shown. storeRoute writes the route id, server id and name and tells the view whether sharing is
 * allowed; requestFollowRoute and requestShareRoute read those keys back and call the view;
 * clearRoute deletes them. initView must run first, because the methods that call back use the
 * single view it stores, and a later initView replaces it.
 */
package uk.co.norralio.cyrilor.routes;

import android.content.SharedPreferences;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.VisibilityType;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

@Singleton
public class RouteDetailsWidgetPresenter {

    private static final String ROUTE_ID_KEY = "route_id_key";
    private static final String ROUTE_SERVER_ID_KEY = "route_server_id_key";
    private static final String ROUTE_NAME_KEY = "route_name_key";
    private static final String SPECIAL_CHARACTERS = "([^\\w\\s])"; // matches any char that is not a word char or a white space
    private static final String WHITESPACES = "(\\s+)";

    private final AccountService mAccountService;
    private final SharedPreferences mSharedPreferences;
    private final SpeedPreferenceProvider mSpeedPreferenceProvider;

    private RouteDetailsWidget mView;

    @Inject
    public RouteDetailsWidgetPresenter(AccountService accountService,
            SharedPreferences sharedPreferences,
            SpeedPreferenceProvider speedPreferenceProvider) {
        mAccountService = Preconditions.checkNotNull(accountService);
        mSharedPreferences = Preconditions.checkNotNull(sharedPreferences);
        mSpeedPreferenceProvider = Preconditions.checkNotNull(speedPreferenceProvider);
    }

    public void initView(RouteDetailsWidget view) {
        mView = Preconditions.checkNotNull(view);
    }

    /**
     * Passes the stored id straight through; if nothing is stored, the view receives null.
     */
    void requestFollowRoute() {
        String routeId = mSharedPreferences.getString(ROUTE_ID_KEY, null);
        mView.displayFollowRoute(routeId);
    }

    /**
     * Sharing is enabled only for a subscriber viewing a PUBLIC route; apply() updates the
     * in-memory values at once, so the click handlers see them immediately.
     */
    void storeRoute(RouteMetadata metadataRoute) {
        boolean isSubscriber = mAccountService.isRoleOf(Role.SUBSCRIBER);
        boolean canShare = isSubscriber && metadataRoute.getVisibility() == VisibilityType.PUBLIC;
        mView.enableSharing(canShare);
        mSharedPreferences.edit()
                .putString(ROUTE_ID_KEY, metadataRoute.getRouteId())
                .putString(ROUTE_SERVER_ID_KEY, metadataRoute.getServerRouteId())
                .putString(ROUTE_NAME_KEY, metadataRoute.getName())
                .apply();
    }

    void clearRoute() {
        mSharedPreferences.edit()
                .remove(ROUTE_ID_KEY)
                .remove(ROUTE_SERVER_ID_KEY)
                .remove(ROUTE_NAME_KEY)
                .apply();
    }

    void requestShareRoute(String basicShareUrl) {
        Preconditions.checkNotNull(basicShareUrl);

        String routeServerId = mSharedPreferences.getString(ROUTE_SERVER_ID_KEY, null);
        String routeName = mSharedPreferences.getString(ROUTE_NAME_KEY, null);
        // If either value is missing, for example after clearRoute, an error is logged and the
        // view shows the sharing error instead of a URL.
        if (routeName != null && routeServerId != null) {
            // strip special characters from the route name and join its words with dashes
            String strippedRouteName = routeName.replaceAll(SPECIAL_CHARACTERS, "").trim();

            // Example: "Top's  Hill Walk!" loses the apostrophe and "!" (Java's \w covers only
            // ASCII letters, digits and underscore, so accented letters go too), is trimmed, then
            // each whitespace run becomes one dash: "Tops-Hill-Walk".
            strippedRouteName = strippedRouteName.replaceAll(WHITESPACES, "-");

            // With server id 42 this gives basicShareUrl followed by "42/Tops-Hill-Walk"; a name
            // made only of symbols leaves nothing after the slash.
            String routeUrl = basicShareUrl + routeServerId + "/" + strippedRouteName;
            mView.displaySharingOptions(routeUrl);
        } else {
            Timber.e("Null route name or route id stored");
            mView.displaySharingError();
        }
    }

    double getActivitySpeed(ActivityType activityType) {
        return mSpeedPreferenceProvider.getSpeed(activityType);
    }
}
