/*
 * Shows a list of route metadata in a recycler and sends taps to a presenter. On view creation it
 * injects its fields, binds the layout, and attaches itself to the presenter. It then asks for
 * routes using the ids in the navigator's current screen key, and the presenter answers through
 * displayRoutes, which replaces the adapter's data. onStop shuts the presenter down and sets
 * mStopped, so the next onStart repeats attach, init and fetch. The first onStart after
 * onViewCreated skips this because the flag is still false. A tap turns the holder's adapter
 * position into metadata; the presenter builds a home key from it and passes it back through
 * openRouteDetails.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.app.ViewState;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.routes.RouteActionsWidget;
import uk.co.norralio.cyrilor.routes.RouteDetailsWidget;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

/**
 * A {@link Fragment} subclass view to display a list of routes.
 */
public class RouteDiscoveryListFragment extends Fragment implements RouteDiscoveryListView {

    @BindView(R.id.route_list_recycler)
    OsRecyclerView mRecycler;

    @Inject
    Navigator mNavigator;

    @Inject
    AccountService mAccountService;

    @Inject
    RouteDiscoveryPresenter mRouteDiscoveryPresenter;

    /**
     * Built in the constructor, not with the view, so the same adapter and its last data survive a
     * view being destroyed and recreated.
     */
    private final RouteListAdapter mAdapter;

    /**
     * Set in onStop and read in onStart, so the reload there runs only after a real stop.
     */
    private boolean mStopped;

    public RouteDiscoveryListFragment() {
        mAdapter = new RouteListAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection must happen here, before onViewCreated, because the navigator and presenter
        // fields stay null until this call.
        CyriLorApplication.getInstance(inflater.getContext()).getAppComponent().inject(this);
        return FlowViewBinder
                .bindFragment(this, inflater, container, R.layout.routes_discovery_list_view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is attached before init and getRoutes so that results delivered later have a
        // target.
        mRouteDiscoveryPresenter.setView(this);
        mRecycler.setAdapter(mAdapter);
        mRecycler.setState(ViewState.DISPLAY);

        mRouteDiscoveryPresenter.init();

        // The cast assumes the navigator's screen for this fragment is a DiscoverRouteEnvelopeKey;
        // any other key type throws ClassCastException here.
        RouteKeys.DiscoverRouteEnvelopeKey keys = (
                (RouteKeys.DiscoverRouteEnvelopeKey) mNavigator
                        .getScreen(this)
        );

        mRouteDiscoveryPresenter.getRoutes(keys);
    }

    @Override
    public void displayRoutes(List<RouteMetadata> routes) {
        mRecycler.setState(ViewState.DISPLAY);
        // swapData ignores null, so a null list leaves the current rows shown while an empty list
        // clears them.
        mAdapter.swapData(routes);
    }

    @Override
    public void onStart() {
        super.onStart();
        // After a stop without view recreation, the presenter is started again and reloads.
        if (mStopped) {
            mStopped = false;
            mRouteDiscoveryPresenter.setView(this);
            mRouteDiscoveryPresenter.init();
            mRouteDiscoveryPresenter.getRoutes(
                    (RouteKeys.DiscoverRouteEnvelopeKey) mNavigator.getScreen(this));
        }
    }

    @Override
    public void onStop() {
        // Shutting down first clears pending route subscriptions, so no result calls displayRoutes
        // while the fragment is stopped.
        mRouteDiscoveryPresenter.shutdown();
        mStopped = true;
        super.onStop();
    }

    /**
     * Replace the navigation history with the given screen.
     * @param homeKey details of new screen
     */
    @Override
    public void openRouteDetails(HomeKeys.HomeKey homeKey) {
        mNavigator.replaceHistory(getContext(), homeKey);
    }

    class RouteListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.routes_list_item_details)
        RouteDetailsWidget mRouteDetailWidget;

        @BindView(R.id.routes_list_item_actions)
        RouteActionsWidget mRouteActionsWidget;

        public RouteListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder when it is created; bind() later only changes the route shown,
            // so these settings carry over as holders are reused.
            mRouteDetailWidget.showOptions(false);
            mRouteActionsWidget.closeDrawer(false);
        }

        public void bind(RouteMetadata routeMetadata) {
            mRouteDetailWidget.setRoute(routeMetadata);
        }

        @OnClick(R.id.routes_list_item_details_container)
        @SuppressWarnings("unused")
        public void onSummaryClicked() {
            // Uses the position in the adapter's current data, matching the item the user tapped.
            int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to a row (for example removed, or
            // data changed before layout), so the tap is dropped instead of indexing mData with
            // -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            RouteMetadata metadata = mAdapter.getItem(position);
            mRouteDiscoveryPresenter.onRouteClicked(metadata);
        }
    }

    private class RouteListAdapter extends RecyclerView.Adapter<RouteListViewHolder> {

        private final List<RouteMetadata> mData;

        public RouteListAdapter() {
            mData = new ArrayList<>();
        }

        @Override
        public RouteListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.route_list_item, parent, false);
            return new RouteListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RouteListViewHolder holder, int position) {
            // The position indexes mData directly, so mData must only change through swapData,
            // which notifies the recycler.
            holder.bind(mData.get(position));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public RouteMetadata getItem(int position) {
            return mData.get(position);
        }

        public void swapData(List<RouteMetadata> newData) {
            // A null list is ignored; any non-null list, including an empty one, replaces all
            // rows.
            if (newData != null) {
                mData.clear();
                mData.addAll(newData);
                // Notifies a full change, so every visible row is rebound, with no per-item
                // animation.
                notifyDataSetChanged();
            }
        }
    }
}
