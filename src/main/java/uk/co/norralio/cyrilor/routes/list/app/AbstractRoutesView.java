/*
 * Shows routes as a RecyclerView of cards whose action drawers expand, and passes item actions to
 * a presenter or to navigation. Every constructor injects services and binds the layout.
 * initPresenter must be called before the view is attached, because attach and detach start and
 * stop the presenter. The presenter sends results back through displayRoutes, displayEmpty and the
 * related methods, and the adapter records which cards are open by route id. RouteViewState holds
 * what must survive recreation: the open ids, the scroll position, the request flag and a pending
 * delete confirmation.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role;
import uk.co.norralio.cyrilor.app.ViewState;
import uk.co.norralio.cyrilor.app.alerts.AlertOverlayCallback;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.di.EventuallyCallsService;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.launch.LaunchKeys;
import uk.co.norralio.cyrilor.routes.RouteActionsWidget;
import uk.co.norralio.cyrilor.routes.RouteDetailsWidget;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.routes.gpx.exporter.service.GpxExportAndroidService;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapWidget;
import uk.co.norralio.cyrilor.util.IntentUtils;
import uk.co.norralio.cyrilor.util.ObjectUtil;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;
import uk.co.norralio.routesync.model.VisibilityType;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

public abstract class AbstractRoutesView extends RelativeLayout {

    /**
     * Keys for the saved state fields, each prefixed with the class's simple name; the first is
     * "AbstractRoutesView" + "mSendingRequest", giving "AbstractRoutesViewmSendingRequest".
     */
    public static final String STATE_SENDING_REQUEST = AbstractRoutesView.class.getSimpleName() + "mSendingRequest";
    public static final String STATE_EXPANDABLE_POSITION_ARRAY = AbstractRoutesView.class.getSimpleName() + "expandablePositionArray";
    public static final String STATE_POSITION_ON_LIST = AbstractRoutesView.class.getSimpleName() + "positionOnList";
    public static final String STATE_DELETE_ROUTE_NAME = AbstractRoutesView.class.getSimpleName() + "deleteRouteName";
    public static final String STATE_DELETE_ROUTE_ID = AbstractRoutesView.class.getSimpleName() + "deleteRouteId";

    @Inject AccountService mAccountService;
    @Inject Navigator mNavigator;

    @BindView(R.id.route_list_recycler) OsRecyclerView mRecycler;
    @BindView(R.id.discovered_routes_list) View mDiscoveredView;
    @BindView(R.id.routes_list_empty) View mEmptyView;
    @BindView(R.id.route_list_delete_confirmation) OsAlertOverlayWidget mAlertOverlayWidget;

    /**
     * Starts as an empty state. setRouteViewState replaces it with a restored one, and it is the
     * only place the pending delete is recorded.
     */
    private RouteViewState mRouteViewState = new RouteViewState();

    /**
     * Set by initPresenter and null until then, so onAttachedToWindow needs initPresenter to have
     * run first.
     */
    private AbstractRoutesPresenter mPresenter;
    /**
     * Created in init only outside edit mode; in the layout editor it stays null.
     */
    protected RouteListAdapter mAdapter;

    /**
     * Subclass hooks. onSwitchFavouriteState is called from an item's favourite click right after
     * the item's actions widget has switched its state.
     */
    abstract void refresh();

    abstract void onSwitchFavouriteState(RouteMetadata route);

    public AbstractRoutesView(@NonNull Context context) {
        super(context);
        // Every constructor ends in init, so injection and binding run whichever constructor the
        // inflater picks.
        init();
    }

    public AbstractRoutesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbstractRoutesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(21)
    public AbstractRoutesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Puts the recycler into UNDEFINED and shows the empty view; displayRoutes later hides it
     * again.
     */
    public void displayEmpty() {
        mRecycler.setState(ViewState.UNDEFINED);
        mEmptyView.setVisibility(VISIBLE);
    }

    public void displayEmptyDiscovered() {
        mRecycler.setState(ViewState.UNDEFINED);
        mDiscoveredView.setVisibility(VISIBLE);
    }

    public void displayLoginPage() {
        mNavigator.setNewScreen(getContext(), new LaunchKeys.LoginKey(true));
    }

    /**
     * Hides the empty view and hands the list to the adapter, which diffs it against the current
     * items using RouteMetadataDiffCallback; a null list leaves the shown items unchanged.
     */
    public void displayRoutes(List<RouteMetadata> routes) {
        mRecycler.setState(ViewState.DISPLAY);
        mEmptyView.setVisibility(INVISIBLE);
        mAdapter.swapData(routes);
    }

    public void editRoute(String routeId) {
        mNavigator.setNewScreen(getContext(), new RouteKeys.EditKey(routeId));
    }

    public boolean isSendingRequest() {
        return mRouteViewState.isSendingRequest();
    }

    public void setSendingRequest(boolean value) {
        mRouteViewState.setSendingRequest(value);
    }

    /**
     * Fills in the state on demand: it copies the open ids from the adapter and the index of the
     * first visible item, which is -1 (NO_POSITION) when nothing is shown. The cast requires the
     * recycler to use a LinearLayoutManager.
     */
    public RouteViewState getRouteViewState() {
        mRouteViewState.setExpandablePosition(mAdapter.getExpandedPositionArray());
        int positionOnList = ((LinearLayoutManager) mRecycler.getRecycler().getLayoutManager()).findFirstVisibleItemPosition();
        mRouteViewState.setPositionOnList(positionOnList);
        return mRouteViewState;
    }

    /**
     * A null argument keeps the current state. In either case the state's ids are added to the
     * adapter's set rather than replacing it, so drawers already open stay open.
     */
    public void setRouteViewState(RouteViewState routeViewState) {
        if (routeViewState != null) {
            mRouteViewState = routeViewState;
        }
        mAdapter.addExpandedPositionArray(mRouteViewState.getExpandablePosition());
        setSendingRequest(mRouteViewState.isSendingRequest());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter starts on attach. If a delete confirmation was pending when the state was
        // saved, it is shown again so the user can still answer it.
        mPresenter.init();
        if (mRouteViewState.getDeleteRouteId() != null) {
            deleteRoute(mRouteViewState.getDeleteRouteName(), mRouteViewState.getDeleteRouteId());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter is shut down before the superclass detaches the view.
        mPresenter.shutdown();
        super.onDetachedFromWindow();
    }

    /**
     * The route is recorded in the state before the overlay appears, so if the view is recreated
     * while the dialog is open, onAttachedToWindow reopens it. Both answers clear that record and
     * hide the overlay; only the positive answer closes the item's drawer and asks the presenter
     * to remove the route.
     */
    private void deleteRoute(String routeName, final String routeId) {
        mRouteViewState.setDeleteRouteId(routeId);
        mRouteViewState.setDeleteRouteName(routeName);
        mAlertOverlayWidget.setTitle(routeName);
        mAlertOverlayWidget.setAlertOverlayCallback(new AlertOverlayCallback() {
            @Override
            public void onPositive() {
                mRouteViewState.resetDeleteRouteData();
                mAdapter.removeExpandedItem(routeId);
                mAlertOverlayWidget.setVisibility(GONE);
                mPresenter.requestRemoveRoute(routeId);
            }

            @Override
            public void onNegative() {
                mRouteViewState.resetDeleteRouteData();
                mAlertOverlayWidget.setVisibility(GONE);
            }
        });
        mAlertOverlayWidget.setVisibility(VISIBLE);
    }

    @EventuallyCallsService(GpxExportAndroidService.class)
    private void exportRoute(RouteMetadata route) {
        String routeId = route.getRouteId();
        GpxExportAndroidService.requestExport(
                getContext().getApplicationContext(), routeId, route.getName());
    }

    private void followRoute(String routeId) {
        mNavigator.setNewScreen(getContext(), new RouteKeys.FollowKey(routeId));
    }

    private void summaryRoute(String routeId) {
        mNavigator.setNewScreen(getContext(), new RouteKeys.SummaryKey(routeId, false));
    }

    public void initPresenter(AbstractRoutesPresenter presenter) {
        // checkNotNull throws a NullPointerException for a null presenter, so the error appears
        // here rather than on attach.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    private void init() {
        // Injection runs before the layout is bound. In edit mode init returns after binding, so
        // no adapter is created.
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);
        FlowViewBinder.bindView(this, R.layout.routes_list_view);
        if (isInEditMode()) {
            return;
        }

        mAdapter = new RouteListAdapter(new RouteMetadataDiffCallback());
        mRecycler.setAdapter(mAdapter);
        mRecycler.setState(ViewState.UNDEFINED);
    }

    class RouteListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.routes_list_item_details) RouteDetailsWidget mRouteDetailWidget;
        @BindView(R.id.routes_list_item_actions) RouteActionsWidget mRouteActionsWidget;
        @BindView(R.id.route_list_item_offline_map) RouteOfflineMapWidget mRouteOfflineMapWidget;

        RouteListViewHolder(View itemView) {
            super(itemView);
            // Binds the three widget fields and the eight click handlers through
            // AbstractRoutesView$RouteListViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each handler looks up its route with getLayoutPosition at click time, so it acts on the
         * item shown in that row now, not the one bound earlier.
         */
        @OnClick(R.id.routes_list_item_action_delete) void onDeleteClicked() {
            RouteMetadata route = mAdapter.getRoute(getLayoutPosition());
            deleteRoute(route.getName(), route.getRouteId());
        }

        @OnClick(R.id.routes_list_item_action_edit) void onEditClicked() {
            RouteMetadata route = mAdapter.getRoute(getLayoutPosition());
            mPresenter.requestEditRoute(route.getRouteId());
        }

        /**
         * The presenter is notified first, then the export request is started.
         */
        @OnClick(R.id.routes_list_item_action_export) void onExportClicked() {
            RouteMetadata route = mAdapter.getRoute(getLayoutPosition());
            mPresenter.onExportClicked(route.getRouteId());
            exportRoute(route);
        }

        @OnClick(R.id.routes_list_item_action_follow) void onFollowClicked() {
            String routeId = mAdapter.getRoute(getLayoutPosition()).getRouteId();
            mPresenter.onFollowClicked(routeId);
            followRoute(routeId);
        }

        @OnClick(R.id.routes_list_item_action_share) void onShareClicked() {
            RouteMetadata route = mAdapter.getRoute(getLayoutPosition());
            // The share link joins two string resources; a base of "a/" and a path of "b" would
            // give "a/b". The presenter receives both the server id and the local route id.
            String baseUrl = getResources().getString(R.string.os_sharing_link);
            String url = getResources().getString(R.string.route_sharing_link);
            mPresenter.requestShareRoute(String.format("%s%s", baseUrl, url), route.getName(),
                route.getServerRouteId(), route.getRouteId());
        }

        @OnClick(R.id.routes_list_item_options) void onOptionsClicked() {
            int listSize = mAdapter.getItemCount();
            int itemPosition = getLayoutPosition();
            // For the last row only, a scroll by the drawer height is posted after the system's
            // medium animation time, so it runs once the drawer animation has had time to play.
            if (itemPosition == listSize - 1) {
                mRecycler.postDelayed(() ->
                            mRecycler.getRecycler().smoothScrollBy(0, mRouteActionsWidget.getDrawerHeight()),
                        getResources().getInteger(android.R.integer.config_mediumAnimTime));
            }

            String routeId = mAdapter.getRoute(itemPosition).getRouteId();
            // toggle's return value is taken as the drawer's new open state. The route id is
            // stored rather than the position, so the open state stays with the route when the
            // list changes.
            if (mRouteActionsWidget.toggle()) {
                mAdapter.addExpandedItem(routeId);
            } else {
                mAdapter.removeExpandedItem(routeId);
            }
        }

        @OnClick(R.id.routes_list_item_details_container) void onSummaryClicked() {
            RouteMetadata route = mAdapter.getRoute(getLayoutPosition());
            summaryRoute(route.getRouteId());
        }

        @OnClick(R.id.routes_list_item_action_favourite) void onFavouriteClicked() {
            RouteMetadata route = mAdapter.getRoute(getLayoutPosition());
            mRouteActionsWidget.switchFavouriteState(route);
            onSwitchFavouriteState(route);
            // The presenter is told only when the favourite state, read after both switch calls,
            // is neither 1 nor 2.
            if (isNotFavourite(route)) {
                String routeId = route.getRouteId();
                mPresenter.onFavouriteClicked(routeId);
            }
        }

        private boolean isNotFavourite(RouteMetadata route) {
            int currentFavouriteState = route.getFavouriteState();
            return currentFavouriteState != 1
                && currentFavouriteState != 2;
        }

        public void bind(RouteMetadata route) {
            mRouteDetailWidget.setRoute(route);
            // The subscriber role decides which actions are shown, whether the offline map widget
            // updates or is hidden, and whether the actions widget is fully updated.
            mRouteActionsWidget.showForSubscriberOnly(
                    mAccountService.isRoleOf(Role.SUBSCRIBER));

            // Editing is hidden for route types 1 and 2 and shown for every other type.
            if (route.getRouteType() == 2
                    || route.getRouteType() == 1) {
                mRouteActionsWidget.displayEditRoute(false);
            } else {
                mRouteActionsWidget.displayEditRoute(true);
            }

            if (mAccountService.isRoleOf(Role.SUBSCRIBER)) {
                mRouteOfflineMapWidget.updateView(route.getRouteId());
            } else {
                mRouteOfflineMapWidget.setVisibility(GONE);
            }

            // Sharing is enabled only for routes with PUBLIC visibility.
            mRouteActionsWidget.enableShareRoute(route.getVisibility() == VisibilityType.PUBLIC);
            if (mAccountService.isRoleOf(Role.SUBSCRIBER)) {
                mRouteActionsWidget.updateView(route);
            }
        }
    }

    class RouteListAdapter extends ListAdapter<RouteMetadata, RouteListViewHolder> {

        /**
         * Route ids of cards whose drawers are open. Being a set, a repeated add has no effect,
         * and the order is not kept when it is saved.
         */
        private final Set<String> mExpandedPositionArray = new HashSet<>();

        protected RouteListAdapter(@NonNull DiffUtil.ItemCallback<RouteMetadata> diffCallback) {
            super(diffCallback);
        }

        @NonNull @Override
        public RouteListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View itemView = inflater.inflate(R.layout.route_list_item, viewGroup, false);
            return new RouteListViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RouteListViewHolder routeListViewHolder, int i) {
            RouteMetadata route = getItem(i);
            routeListViewHolder.bind(route);
            // Drawer state is applied again on every bind because holders are reused for other
            // routes.
            if (mExpandedPositionArray.contains(route.getRouteId())) {
                routeListViewHolder.mRouteActionsWidget.openDrawer();
            } else {
                routeListViewHolder.mRouteActionsWidget.closeDrawer(false);
            }
        }

        RouteMetadata getRoute(int position) {
            return getItem(position);
        }

        void addExpandedItem(String id) {
            mExpandedPositionArray.add(id);
        }

        void removeExpandedItem(String id) {
            mExpandedPositionArray.remove(id);
        }

        ArrayList<String> getExpandedPositionArray() {
            // Returns a copy, so a saved state is not changed by later opens or closes.
            return new ArrayList<>(mExpandedPositionArray);
        }

        void addExpandedPositionArray(ArrayList<String> positions) {
            if (positions != null) {
                mExpandedPositionArray.addAll(positions);
            }
        }

        void removeFromList(RouteMetadata route) {
            notifyDataSetChanged();
        }

        void swapData(List<RouteMetadata> data) {
            if (data != null) {
                // submitList works out the differences against the current list before the rows
                // update; a null list is ignored.
                submitList(data);
            }
        }
    }

    /**
     * Items match by route id. Contents are compared on name, activity type, difficulty, distance,
     * travel time and created date only, so a change to any other field alone does not rebind the
     * row.
     */
    static class RouteMetadataDiffCallback extends DiffUtil.ItemCallback<RouteMetadata> {

        RouteMetadataDiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(RouteMetadata oldItem, RouteMetadata newItem) {
            return oldItem.getRouteId().equals(newItem.getRouteId());
        }

        @Override
        public boolean areContentsTheSame(RouteMetadata oldItem, RouteMetadata newItem) {

            return ObjectUtil.equalsSafety(oldItem.getName(), newItem.getName()) &&
                    ObjectUtil.equalsSafety(oldItem.getActivityType(), newItem.getActivityType()) &&
                    ObjectUtil.equalsSafety(oldItem.getDifficulty(), newItem.getDifficulty()) &&
                    oldItem.getDistance() == newItem.getDistance() &&
                    oldItem.getTravelTime() == newItem.getTravelTime() &&
                    oldItem.getCreatedDate() == newItem.getCreatedDate();
        }
    }

    protected void displaySharingError() {
        Toast.makeText(getContext(), R.string.route_details_sharing_error, Toast.LENGTH_SHORT).show();
    }

    protected void displaySharingOptions(String url) {
        // The share sheet title comes from a string resource, and the url is passed through
        // unchanged.
        String title = getResources().getString(R.string.route_details_share_route);
        IntentUtils.shareLinkTo(getContext(), url, title);
    }

    static class RouteViewState {
        private boolean mSendingRequest;
        /**
         * Defaults to an empty list, but the five-argument constructor may store null, which
         * addExpandedPositionArray accepts.
         */
        private ArrayList<String> mExpandablePosition = new ArrayList<>();
        /**
         * The first visible index as recorded by getRouteViewState; it is -1 when no item is
         * visible.
         */
        private int mPositionOnList;
        private String mDeleteRouteName;
        /**
         * A non-null id means a delete confirmation was open; onAttachedToWindow uses it to reopen
         * the dialog.
         */
        private String mDeleteRouteId;

        RouteViewState() {
        }

        RouteViewState(boolean sendingRequest, ArrayList<String> expandablePosition,
                       int positionOnList, String deleteRouteName, String deleteRouteId) {
            mSendingRequest = sendingRequest;
            mExpandablePosition = expandablePosition;
            mPositionOnList = positionOnList;
            mDeleteRouteName = deleteRouteName;
            mDeleteRouteId = deleteRouteId;
        }

        boolean isSendingRequest() {
            return mSendingRequest;
        }

        void setSendingRequest(boolean sendingRequest) {
            this.mSendingRequest = sendingRequest;
        }

        ArrayList<String> getExpandablePosition() {
            return mExpandablePosition;
        }

        void setExpandablePosition(ArrayList<String> expandablePosition) {
            this.mExpandablePosition = expandablePosition;
        }

        int getPositionOnList() {
            return mPositionOnList;
        }

        void setPositionOnList(int positionOnList) {
            this.mPositionOnList = positionOnList;
        }

        String getDeleteRouteName() {
            return mDeleteRouteName;
        }

        void setDeleteRouteName(String deleteRouteName) {
            this.mDeleteRouteName = deleteRouteName;
        }

        String getDeleteRouteId() {
            return mDeleteRouteId;
        }

        void setDeleteRouteId(String deleteRouteId) {
            this.mDeleteRouteId = deleteRouteId;
        }

        /**
         * Called from both overlay answers, so after either one a later attach does not reopen the
         * dialog.
         */
        void resetDeleteRouteData() {
            mDeleteRouteId = null;
            mDeleteRouteName = null;
        }
    }
}
