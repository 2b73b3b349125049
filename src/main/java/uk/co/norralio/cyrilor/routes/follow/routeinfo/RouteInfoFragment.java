/*
 * Screen showing one route's name, difficulty, elevation chart with total ascent, hours spent
 * following and percentage done. It reads its route id from the Navigator's screen key and passes
 * it to RouteInfoPresenter. The presenter loads the data and calls back through the RouteInfoView
 * methods implemented here. Injection happens in onCreateView; the presenter is attached and
 * started in onStart and shut down in onStop, so each return to the foreground reloads the route.
 */
package uk.co.norralio.cyrilor.routes.follow.routeinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.routes.elevation.ElevationModel;
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartDataListener;
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartWidget;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;
import uk.co.norralio.cyrilor.util.StringValidator;
import uk.co.norralio.cyrilor.widgets.OsToolbar;
import uk.co.norralio.cyrilor.widgets.RouteDifficultyRating;
import uk.co.norralio.routesync.model.DifficultyRating;
import uk.co.norralio.routesync.model.GPXModel;

public class RouteInfoFragment extends Fragment implements RouteInfoView {

    @Inject
    RouteInfoPresenter mPresenter;

    @Inject
    Navigator mNavigator;

    @BindView(R.id.toolbar)
    OsToolbar mToolbar;
    @BindView(R.id.tv_route_name)
    TextView mTvRouteName;
    @BindView(R.id.tv_follow_passed_time)
    TextView mTvFollowPassedTime;
    @BindView(R.id.tv_route_percent_done)
    TextView mTvRoutePercentDone;
    @BindView(R.id.tv_total_ascent)
    TextView mTvTotalAscent;
    @BindView(R.id.tv_total_ascent_unit)
    TextView mTvTotalAscentUnit;
    @BindView(R.id.routes_list_item_rating)
    RouteDifficultyRating mRouteDifficultyRating;
    @BindView(R.id.elevation_mplinechart_widget)
    ElevationMPLineChartWidget mElevationMPLineChartWidget;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fields must be injected here, before onStart uses mPresenter and before getRouteId reads
        // mNavigator.
        CyriLorApplication.getInstance(inflater.getContext()).getAppComponent().inject(this);
        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.route_info_view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws IllegalStateException when the key holds a null or empty route id, before onStart
        // passes that id to the presenter.
        Preconditions.checkState(
                !StringValidator.isNullOrEmpty(getRouteId()),
                "RouteId cannot be empty"
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view must be set first because processRoute calls back into it straight away with
        // the following time.
        mPresenter.setView(this);
        mPresenter.processRoute(getRouteId());
    }

    @Override
    public void onStop() {
        // Shutting down before super releases the pending route request, so its callbacks do not
        // reach the views after the fragment stops.
        mPresenter.shutdown();
        super.onStop();
    }

    private String getRouteId() {
        // The cast requires the screen registered for this fragment to be a RouteInfoKey; any
        // other key type throws ClassCastException.
        RouteKeys.RouteInfoKey key = (RouteKeys.RouteInfoKey) mNavigator.getScreen(this);
        return key.getRouteId();
    }

    @Override
    public void showElevationMPLineChartWidget(GPXModel gpxModel, ElevationMPLineChartDataListener listener) {
        mElevationMPLineChartWidget.setupRouteElevation(gpxModel, listener);
    }

    @Override
    public void setTotalAscent(ElevationModel elevationModel, Unit unitPrefs) {
        // The number and its unit go into separate text views. The unit label fills a string
        // resource with the preferred elevation unit.
        mTvTotalAscent.setText(RouteServiceUtil.getElevationFormattedAsStringWithoutUnit(elevationModel.getTotalAscent(), unitPrefs));
        mTvTotalAscentUnit.setText(getResources().getString(R.string.follow_route_total_ascent, unitPrefs.getDisplayElevationUnit()));
    }

    @Override
    public void setRouteRating(DifficultyRating difficultyRating) {
        mRouteDifficultyRating.setDifficulty(difficultyRating, false);
    }

    @Override
    public void showRouteName(String name) {
        mTvRouteName.setText(name);
    }

    @Override
    public void showHoursOfFollowing(double hours) {
        // Locale.UK fixes the decimal point, so 1.5 hours shows as "1.50" whatever the device
        // locale.
        mTvFollowPassedTime.setText(String.format(Locale.UK,"%.2f", hours));
    }

    @Override
    public void showPercentageDone(int percentage) {
        mTvRoutePercentDone.setText(String.format(getContext().getString(R.string.percentage), percentage));
    }
}
