/*
 * Shows distance, total ascent, estimated travel time and an elevation profile for a route, or a
 * no-points message in their place. Construction injects the unit preference and presenter, binds
 * the layout, then registers the widget as the presenter's view. setEditRouteDetailsRoute hands
 * the route to the elevation widget and asks the presenter for details. The presenter sets the
 * distance at once and calls setTotalAscent and setTimeTraveled back when elevation data arrives.
 * Detaching from the window shuts the presenter down, which unsubscribes any elevation request
 * still running.
 */
package uk.co.norralio.cyrilor.routes.editing.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.elevation.app.ElevationWidget;
import uk.co.norralio.cyrilor.routes.list.app.RouteListTimeFormatter;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.GPXModel;

/**
 * A Widget to be overlaid on top of the map presenting an elevation profile of an edited route
 */
@SuppressWarnings("WeakerAccess")
public class RouteEditorDetailsWidget extends RelativeLayout {
    /**
     * Placeholder for the distance, ascent and time fields when a length of 0 or -1, or an ascent
     * of -1, is given.
     */
    private static final String NO_VALUE = "0.00";

    @BindView(R.id.route_edit_details_container)
    View mRouteEditDetailsContainer;
    @BindView(R.id.route_edit_distance)
    TextView mDistance;
    @BindView(R.id.route_edit_distance_unit)
    TextView mDistanceUnit;
    @BindView(R.id.route_edit_ascent)
    TextView mAscent;
    @BindView(R.id.route_edit_time)
    TextView mTimeTraveled;
    @BindView(R.id.route_edit_no_points)
    View mNoPoints;
    @BindView(R.id.route_edit_elevation)
    ElevationWidget mElevation;

    @Inject
    UnitPreferenceProvider mUnitPreference;
    @Inject
    EditRouteDetailsPresenter mPresenter;

    public RouteEditorDetailsWidget(Context context) {
        super(context);
        init();
    }

    public RouteEditorDetailsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RouteEditorDetailsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RouteEditorDetailsWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter unsubscribes before the view goes away, so a late elevation result can no
        // longer call setTotalAscent or setTimeTraveled on a detached widget.
        mPresenter.shutDown();
        super.onDetachedFromWindow();
    }

    /**
     * Set the route to be displayed with this widget
     *
     * @param routeModel the GPXModel that represents the route
     * @param showPoints flag passed on to the elevation widget with the route
     */
    public void setEditRouteDetailsRoute(GPXModel routeModel, boolean showPoints) {
        mElevation.setRoute(routeModel, showPoints);
        mPresenter.requestEditRouteDetails(routeModel);
    }

    public void setDistanceTraveled(double routeLength) {
        // A length of -1 or 0 gets the placeholder instead of a formatted distance. The unit label
        // below is set from the current preference in both cases.
        if (routeLength == -1 || routeLength == 0) {
            mDistance.setText(NO_VALUE);
        } else {
            String distance = RouteServiceUtil.getDistanceFormattedAsString(
                    routeLength,
                    mUnitPreference.getUnitPreference());
            mDistance.setText(distance);
        }
        mDistanceUnit.setText(mUnitPreference.getUnitPreference().getUnitAsString());
    }

    public void setTimeTraveled(double routeLength, double ascent, ActivityType activity) {
        // Time needs both a length and an ascent. For example, a length of 0, or an ascent of -1,
        // shows the placeholder. Otherwise the estimate uses the presenter's preferred speed for
        // the activity.
        if (routeLength == -1 || routeLength == 0 || ascent == -1) {
            mTimeTraveled.setText(NO_VALUE);
        } else {
            long estimatedTimeInMilliseconds = RouteServiceUtil.getEstimationTimeInMilliseconds(
                    routeLength, ascent, mPresenter.getActivitySpeed(activity));
            String timeTakenForDisplay = RouteListTimeFormatter.formatRouteItemTimeTaken(estimatedTimeInMilliseconds);
            mTimeTraveled.setText(timeTakenForDisplay);
        }
    }

    public void setTotalAscent(double ascent) {
        // Only -1 gets the placeholder. Any other value, including 0, is formatted in the current
        // unit.
        if (ascent == -1) {
            mAscent.setText(NO_VALUE);
        } else {
            mAscent.setText(
                    RouteServiceUtil.getElevationFormattedAsString(
                            ascent, mUnitPreference.getUnitPreference()));
        }
    }

    public void displayNoPoints() {
        mNoPoints.setVisibility(VISIBLE);
        // INVISIBLE rather than GONE keeps the elevation and details views in the layout while
        // hidden, whereas displayEditRouteDetails removes the no-points view with GONE.
        mElevation.setVisibility(INVISIBLE);
        mRouteEditDetailsContainer.setVisibility(INVISIBLE);
    }

    public void displayEditRouteDetails() {
        mNoPoints.setVisibility(GONE);
        mElevation.setVisibility(VISIBLE);
        mRouteEditDetailsContainer.setVisibility(VISIBLE);
    }

    private void init() {
        // Injection runs first because mUnitPreference and mPresenter are used by everything after
        // it. In layout editor preview the method returns after binding, so the presenter never
        // gets this view and the elevation colours are not set.
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);
        FlowViewBinder.bindView(this, R.layout.route_edit_details_widget);
        if (isInEditMode()) {
            return;
        }
        mPresenter.setView(this);
        // The two elevation profile colours come from resources: the selected
        // challenging-difficulty colour and the route list item background.
        mElevation.setColor(
                ContextCompat.getColor(getContext(), R.color.routes_difficulty_challenging_selected),
                ContextCompat.getColor(getContext(), R.color.routes_list_item_background));
    }
}
