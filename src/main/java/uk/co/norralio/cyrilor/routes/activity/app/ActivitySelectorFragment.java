/*
 * Screen where the user picks an activity type, after which navigation moves on to the redirect
 * key held by the current ActivityKey. Dependencies are injected in onCreateView before the layout
 * is bound, and the widget listener is attached in onViewCreated. Each selection then flows
 * through onItemSelected to goToNextScreen. When the redirect key is a route-creation key, the
 * chosen type is stored on it and a create-route-started analytics event is sent before
 * navigating.
 */
package uk.co.norralio.cyrilor.routes.activity.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import javax.inject.Inject;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.cyrilor.analytics.EventName;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.widgets.OsRadioGroup;
import uk.co.norralio.routesync.model.ActivityType;

public class ActivitySelectorFragment extends Fragment implements OsRadioGroup.OnItemSelectedListener<ActivityType> {

    @Inject Navigator mNavigator;
    @Inject AnalyticsService mAnalyticsService;

    @BindView(R.id.route_activity_widget) OsActivityWidget mOsActivityWidget;

    public ActivitySelectorFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must happen before any selection arrives, because goToNextScreen reads both
        // mNavigator and mAnalyticsService.
        CyriLorApplication.getInstance(inflater.getContext())
                .getAppComponent()
                .inject(this);


        // mOsActivityWidget is first read in onViewCreated, which runs after this method returns
        // the inflated view.
        return FlowViewBinder.bindFragment(this, inflater, container,
                R.layout.route_activity_view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mOsActivityWidget.setOnItemSelectedListener(this);
    }

    /**
     * Assumes the navigator's current screen for this context is an ActivityKey; any other key
     * makes the cast throw ClassCastException.
     */
    private Object getContinueOnToKey() {
        RouteKeys.ActivityKey activityKey = (RouteKeys.ActivityKey) mNavigator.getScreen(getContext());
        return activityKey.getRedirectKey();
    }

    private void goToNextScreen(ActivityType activityType) {
        Object key = getContinueOnToKey();

        // Only route-creation keys receive the activity type and trigger the analytics event;
        // other redirect keys reach navigation unchanged.
        if (key instanceof RouteKeys.RouteCreationKey) {
            ((RouteKeys.RouteCreationKey)key).setActivityType(activityType);
            Event event = new AnalyticsEvent(EventName.CreateRouteStarted).toEvent(getContext());
            mAnalyticsService.sendEvent(event);
        }

        // Runs for every selection, whatever the key type.
        mNavigator.goBackAndAddScreens(getContext(), key);
    }

    @Override
    public void onItemSelected(ActivityType item) {
        goToNextScreen(item);
    }
}
