/*
 * Shows the user's routes in a list and lets them log one as a manual activity. Tapping a row's
 * add button remembers that route and reveals a date panel, and save passes the route's distance
 * and the picked date to ManualActivityAddPresenter. The presenter drives the list through
 * displayRoutes and displayEmpty and calls openMyActivitiesScreen after a successful add.
 * Injection happens in onCreateView before views are bound, the presenter is attached in onStart
 * and shut down in onStop, and the inner holder and adapter read the fragment's injected fields
 * and selected route directly.
 */
package uk.co.norralio.cyrilor.activitiyuser.addactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesKeys;
import uk.co.norralio.cyrilor.app.ViewState;
import uk.co.norralio.cyrilor.app.list.SimpleDividerItemDecoration;
import uk.co.norralio.cyrilor.flow.BackHandler;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.routes.RoutesViewUtils;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;
import uk.co.norralio.cyrilor.widgets.ActivityTypeWidget;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

public class ManualActivityFragment extends Fragment implements ManualActivityView, BackHandler {
  @Inject UnitPreferenceProvider mUnitPreferenceProvider;
  @Inject Navigator mNavigator;
  @BindView(R.id.route_list_recycler) OsRecyclerView mRecycler;
  @BindView(R.id.date_picker) DatePicker mDatePicker;
  @BindView(R.id.date_view) View mDateView;
  protected final RouteListAdapter mAdapter = new RouteListAdapter();

  /**
   * Null until the first add tap; while it is null, save only hides the date panel, and saving
   * does not reset it.
   */
  private RouteMetadata mSelectedRoute;

  @Inject ManualActivityAddPresenter mPresenter;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Injection must run before bindFragment and before onStart, because onStart uses mPresenter
    // and row binding uses the unit provider and the presenter.
    CyriLorApplication.getInstance(inflater.getContext()).getAppComponent().inject(this);
    return FlowViewBinder.bindFragment(this, inflater, container, R.layout.manual_activity_add_view);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mRecycler.setAdapter(mAdapter);
    // The list shows an updating state until the presenter's route request calls displayRoutes or
    // displayEmpty.
    mRecycler.setState(ViewState.UPDATING);
    SimpleDividerItemDecoration itemDecoration =
        new SimpleDividerItemDecoration(getContext(), getResources().getDimensionPixelSize(
            R.dimen.margin_5), R.drawable.routes_list_line_divider);

    mRecycler.getRecycler().addItemDecoration(itemDecoration);

    Calendar today = Calendar.getInstance();
    // Capping the picker at the current moment keeps future dates from being chosen for an
    // activity.
    mDatePicker.setMaxDate(today.getTimeInMillis());
  }

  @Override public void onStart() {
    super.onStart();
    // The view is set before init() because init() starts the route request, and its callbacks
    // call back into this view. It runs on every start, pairing with shutdown in onStop.
    mPresenter.setView(this);
    mPresenter.init();
  }

  @Override public void onStop() {
    mPresenter.shutdown();
    super.onStop();
  }

  @Override public boolean onBackPressed() {
    if (isDatePickerShown()) {
      showDatePicker(false);
      // Returning true tells the back handler the press was used to close the date panel; false
      // lets normal back navigation go ahead.
      return true;
    }
    return false;
  }

  private boolean isDatePickerShown() {
    return mDateView.getVisibility() == View.VISIBLE;
  }

  public void showDatePicker(boolean show) {
    mDateView.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override public void displayRoutes(List<RouteMetadata> routeMetadatas) {
    mRecycler.setState(ViewState.DISPLAY);
    mAdapter.swapData(routeMetadatas);
  }

  @Override public void displayEmpty() {
    mRecycler.setState(ViewState.EMPTY);
  }

  @OnClick(R.id.save) protected void onSaveClicked() {
    if (mSelectedRoute != null) {

      // Starting from the current time and replacing only year, month and day keeps today's clock
      // time on the saved date; DatePicker months are zero-based like Calendar.MONTH, so the value
      // passes straight through.
      Calendar date = Calendar.getInstance();
      date.set(Calendar.YEAR, mDatePicker.getYear());
      date.set(Calendar.MONTH, mDatePicker.getMonth());
      date.set(Calendar.DAY_OF_MONTH, mDatePicker.getDayOfMonth());

      mPresenter.addActivityToUserPreferences(mSelectedRoute.getDistance(), date.getTimeInMillis());
    }
    // The date panel is hidden whether or not a route was selected, so save also works as a
    // dismiss.
    showDatePicker(false);
  }

  @Override public void openMyActivitiesScreen() {
    mNavigator.replaceHistory(
        getContext(), new HomeKeys.HomeKey(), new ActivitiesKeys.MyActivitiesKey());
  }

  @OnClick(R.id.create_route) protected void onCreateRouteClicked() {
    mNavigator.setNewScreen(getContext(), new RouteKeys.EditKey(true));
  }

  class RouteListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.routes_list_item_name) TextView mName;
    @BindView(R.id.routes_list_item_activity_type) ActivityTypeWidget mActivityType;
    @BindView(R.id.routes_list_item_distance) TextView mDistance;
    @BindView(R.id.routes_list_item_distance_unit) TextView mDistanceUnit;
    @BindView(R.id.routes_list_item_time) TextView mTime;

    RouteListViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(RouteMetadata routeMetadata) {
      mName.setText(routeMetadata.getName());
      mActivityType.setActivityType(routeMetadata.getActivityType());

      // The unit preference is read on every bind, so rows redrawn after a unit change show the
      // new unit, with distances formatted to match.
      Unit unitPreference = mUnitPreferenceProvider.getUnitPreference();
      mDistance.setText(RouteServiceUtil.getDistanceFormattedAsString(
          routeMetadata.getDistance(), unitPreference));
      mDistanceUnit.setText(unitPreference.getUnitAsString());

      // Travel time comes from the route's distance and total ascent together with the speed the
      // presenter returns for the route's activity type.
      RoutesViewUtils.setCalculatedTravelTime(mTime, routeMetadata.getDistance(),
          routeMetadata.getTotalAscent(),
          mPresenter.getActivitySpeed(routeMetadata.getActivityType()));
    }

    @OnClick(R.id.add_activity) void onAddClicked() {
      // The position is read at tap time and not captured at bind time, so it follows the row's
      // current place in the layout.
      mSelectedRoute = mAdapter.getItem(getLayoutPosition());
      showDatePicker(true);
    }
  }

  class RouteListAdapter extends RecyclerView.Adapter<RouteListViewHolder> {
    private final List<RouteMetadata> mData = new ArrayList<>();

    @Override public RouteListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.manual_activity_add_list_item, parent, false);
      return new RouteListViewHolder(view);
    }

    @Override public void onBindViewHolder(RouteListViewHolder holder, int position) {
      holder.bind(mData.get(position));
    }

    @Override public int getItemCount() {
      return mData.size();
    }

    RouteMetadata getItem(int position) {
      return mData.get(position);
    }

    void swapData(List<RouteMetadata> data) {
      // A null list is ignored and the previous rows stay; otherwise the items are copied into
      // mData, so later changes to the caller's list do not reach the adapter.
      if (data != null) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
      }
    }
  }
}
