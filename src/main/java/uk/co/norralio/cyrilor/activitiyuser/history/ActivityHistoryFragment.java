/*
 * Shows the user's saved activities in a list and lets a row be deleted after a confirmation
 * overlay. The presenter is injected when the view is created, then attached and started on every
 * onStart and shut down on every onStop. It answers through displayActivities or displayEmpty,
 * which switch the recycler's state and feed the adapter. A row's remove button opens the overlay
 * with that row's id, and a positive answer asks the presenter to delete it. The refreshed list
 * comes back through the same two methods.
 */
package uk.co.norralio.cyrilor.activitiyuser.history;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.activitiyuser.model.ActivityUser;
import uk.co.norralio.cyrilor.app.ViewState;
import uk.co.norralio.cyrilor.app.alerts.AlertOverlayCallback;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;

public class ActivityHistoryFragment extends Fragment implements ActivityHistoryView {

    @Inject
    ActivityHistoryPresenter mPresenter;

    @BindView(R.id.activity_history_recycler)
    OsRecyclerView mRecycler;

    @BindView(R.id.activity_history_delete_confirmation)
    OsAlertOverlayWidget mAlertOverlayWidget;

    private final ActivityHistoryAdapter mAdapter = new ActivityHistoryAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Injection has to happen here, before onStart, because onStart uses mPresenter.
        CyriLorApplication
                .getInstance(inflater.getContext())
                .getAppComponent()
                .inject(this);

        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.activity_history_view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list starts in display state with no rows; it switches to empty only when the
        // presenter reports an empty result.
        mRecycler.setAdapter(mAdapter);
        mRecycler.setState(ViewState.DISPLAY);
    }

    @Override public void onStart() {
        super.onStart();
        // The view must be attached before init, because init starts the load and its results
        // are delivered to mView. It runs on every start, pairing with shutdown in onStop.
        mPresenter.setView(this);
        mPresenter.init();
    }

    @Override public void onStop() {
        // Shutting down first unsubscribes the presenter's pending loads and deletes, so their
        // results are not delivered after the fragment stops.
        mPresenter.shutdown();
        super.onStop();
    }

    @Override
    public void displayActivities(List<ActivityUser> activities) {
        // Reset to display because an earlier empty result may have left the recycler in the empty
        // state.
        mRecycler.setState(ViewState.DISPLAY);
        mAdapter.swapData(activities);
    }

    @Override
    public void displayEmpty() {
        mRecycler.setState(ViewState.EMPTY);
    }

    class ActivityHistoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set on every bind, so when a recycled holder is reused the remove click uses the
         * activity now shown, not the earlier one.
         */
        private Long mId;

        @BindView(R.id.data)
        TextView mData;

        @BindView(R.id.distance)
        TextView mDistance;

        @BindView(R.id.type)
        TextView mType;

        public ActivityHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.remove)
        public void onRemoveClicked() {
            displayDeleteConfirmation(mId);
        }

        public void bind(ActivityUser activityUser) {
            mId = activityUser.getId();
            Resources resources = getResources();
            String distance;
            mData.setText(activityUser.getDate());
            // Only IMPERIAL selects the miles string; any other unit, including a missing one, is
            // shown as kilometres with the same distance value.
            if (activityUser.getUnit() == Unit.IMPERIAL) {
                distance = resources.getString(R.string.activity_history_distance_miles,
                        activityUser.getDistance());
            } else {
                distance = resources.getString(R.string.activity_history_distance_kilometers,
                        activityUser.getDistance());
            }
            mDistance.setText(distance);
            mType.setText(activityUser.getType().toString());
        }
    }

    private class ActivityHistoryAdapter extends RecyclerView.Adapter<ActivityHistoryViewHolder> {

        private final List<ActivityUser> mData = new ArrayList<>();

        @Override
        public ActivityHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_history_item, parent, false);

            return new ActivityHistoryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ActivityHistoryViewHolder holder, int position) {
            holder.bind(mData.get(position));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public ActivityUser getItem(int position) {
            return mData.get(position);
        }

        public void swapData(List<ActivityUser> data) {
            // A null list is ignored and the current rows stay. Otherwise the rows are copied into
            // this adapter's own list, so later changes to the caller's list do not alter what is
            // shown.
            if (data != null) {
                mData.clear();
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }
    }

    private void displayDeleteConfirmation(Long id) {
        // The overlay holds a single callback, so each request replaces the last one: tapping
        // remove on row 3 and then on row 5 before answering deletes only row 5's activity.
        mAlertOverlayWidget.setAlertOverlayCallback(new AlertOverlayCallback() {
            @Override
            public void onPositive() {
                mPresenter.deleteActivity(id);
                mAlertOverlayWidget.setVisibility(View.GONE);
            }

            @Override
            public void onNegative() {
                mAlertOverlayWidget.setVisibility(View.GONE);
            }
        });
        mAlertOverlayWidget.setVisibility(View.VISIBLE);
    }
}
