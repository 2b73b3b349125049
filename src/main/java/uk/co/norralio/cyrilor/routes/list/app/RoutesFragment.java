/*
 * Hosts the routes screen: a tab layout over a pager of route-list pages, a sync button and a
 * progress overlay for GPX export. The fragment injects its presenter and navigator when it
 * creates its view. It builds the pager adapter once the view exists, then restores per-page state
 * and the export overlay from any saved bundle. onStart attaches the presenter and onStop detaches
 * it. While attached, the presenter calls back through the RoutesView methods to open login, show
 * a sync error toast, show export progress or open the export screen.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.ui.widgets.OsProgressWidget;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.launch.LaunchKeys;
import uk.co.norralio.cyrilor.routes.RouteKeys;

public class RoutesFragment extends Fragment implements RoutesView {

    /**
     * Bundle key for whether the export overlay was showing; the class's simple name is prefixed
     * to keep it apart from the other keys in the same bundle.
     */
    public static final String STATE_EXPORT_GPX = RoutesFragment.class.getSimpleName() + "exportGpx";

    @Inject
    RoutesPresenter mPresenter;
    @Inject
    Navigator mNavigator;

    @BindView(R.id.routes_tab_container)
    TabLayout mTabContainer;
    @BindView(R.id.routes_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.route_list_progress)
    OsProgressWidget mOsProgressOverlayWidget;

    private RoutesPagerAdapter mRoutesPagerAdapter;

    /**
     * Mirrors the overlay's visibility so it can be saved and shown again after the fragment is
     * recreated.
     */
    private boolean mDisplayExportProgress = false;

    public RoutesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before binding and before any later lifecycle callback reads mPresenter
        // or mNavigator.
        CyriLorApplication
                .getInstance(inflater.getContext())
                .getAppComponent()
                .inject(this);

        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.routes_view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter exists only from here on; state saved before this point has no adapter to
        // read from, which getActualRouteState guards against.
        mRoutesPagerAdapter = new RoutesPagerAdapter(getContext());
        mViewPager.setAdapter(mRoutesPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // Refreshes the selected page's view so it shows current data each time the user
                // switches tabs.
                refreshItemAtPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });
        mTabContainer.setupWithViewPager(mViewPager);
        // Restore must follow adapter creation, because restored page state is stored in the
        // adapter and applied when each page view is inflated.
        if (savedInstanceState != null) {
            mDisplayExportProgress = savedInstanceState.getBoolean(STATE_EXPORT_GPX, false);
            // Only page indices 0 and 1 are restored, matching the two indices written in
            // onSaveInstanceState.
            onRestoreInstanceStateForView(savedInstanceState, 0);
            onRestoreInstanceStateForView(savedInstanceState, 1);
        }
        // Shows the overlay again when an export was in progress before the fragment was
        // recreated.
        if (mDisplayExportProgress) {
            displayExportProgress(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // init starts a sync and registers for export callbacks, so the views and the restored
        // overlay must already be in place. It runs on every start, pairing with shutdown in onStop.
        mPresenter.init(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_EXPORT_GPX, mDisplayExportProgress);
        onSaveInstanceStateForView(outState, 0);
        onSaveInstanceStateForView(outState, 1);
    }

    @Override
    public void onStop() {
        // Clears the presenter's sync-error subscription and export listener; init in onStart
        // registers them again.
        mPresenter.shutdown();
        super.onStop();
    }

    @OnClick(R.id.routes_sync_button)
    public void onSyncClicked() {
        mPresenter.requestSyncRoutes();
    }

    @Override
    public void displayLoginPage() {
        mNavigator.replaceScreen(getContext(), new LaunchKeys.LoginKey(false));
    }

    @Override
    public void displaySynchronizationError() {
        Toast.makeText(getContext(), R.string.routes_list_synchronisation_error, Toast.LENGTH_SHORT).show();
    }

    void refreshItemAtPosition(int position) {
        mRoutesPagerAdapter.refreshItemAtPosition(position);
    }

    private void onSaveInstanceStateForView(Bundle outState, int position) {
        // Each key is a base name with the page index appended, for example STATE_POSITION_ON_LIST
        // + 1 for the second page, so the pages' entries do not overwrite each other.
        String sendingRequestKey = AbstractRoutesView.STATE_SENDING_REQUEST + position;
        String expandablePositionKey = AbstractRoutesView.STATE_EXPANDABLE_POSITION_ARRAY + position;
        String positionOnListKey = AbstractRoutesView.STATE_POSITION_ON_LIST + position;
        String deleteRouteIdKey = AbstractRoutesView.STATE_DELETE_ROUTE_ID + position;
        String deleteRouteNameKey = AbstractRoutesView.STATE_DELETE_ROUTE_NAME + position;
        AbstractRoutesView.RouteViewState routeViewState = getActualRouteState(position);
        // Nothing is written when there is no adapter or no inflated view for this page; restore
        // then falls back to defaults.
        if (routeViewState != null) {
            outState.putBoolean(sendingRequestKey, routeViewState.isSendingRequest());
            outState.putStringArrayList(expandablePositionKey, routeViewState.getExpandablePosition());
            outState.putInt(positionOnListKey, routeViewState.getPositionOnList());
            outState.putString(deleteRouteIdKey, routeViewState.getDeleteRouteId());
            outState.putString(deleteRouteNameKey, routeViewState.getDeleteRouteName());
        }
    }

    private AbstractRoutesView.RouteViewState getActualRouteState(int position) {
        if (mRoutesPagerAdapter != null) {
            return mRoutesPagerAdapter.getRouteViewState(position);
        }

        return null;
    }

    private void onRestoreInstanceStateForView(Bundle savedInstanceState, int position) {
        String sendingRequestKey = AbstractRoutesView.STATE_SENDING_REQUEST + position;
        String expandablePositionKey = AbstractRoutesView.STATE_EXPANDABLE_POSITION_ARRAY + position;
        String positionOnListKey = AbstractRoutesView.STATE_POSITION_ON_LIST + position;
        String deleteRouteIdKey = AbstractRoutesView.STATE_DELETE_ROUTE_ID + position;
        String deleteRouteNameKey = AbstractRoutesView.STATE_DELETE_ROUTE_NAME + position;
        // Missing keys give false, null, 0 and null, so a page that never saved state still gets a
        // RouteViewState filled with defaults.
        boolean sendingRequest = savedInstanceState.getBoolean(sendingRequestKey, false);
        ArrayList<String> expandablePosition = savedInstanceState.getStringArrayList(expandablePositionKey);
        int positionOnList = savedInstanceState.getInt(positionOnListKey);
        String deleteRouteId = savedInstanceState.getString(deleteRouteIdKey);
        String deleteRouteName = savedInstanceState.getString(deleteRouteNameKey);

        // The constructor takes the delete route name before its id, the reverse of the order in
        // which the local variables are read.
        AbstractRoutesView.RouteViewState routeState = new AbstractRoutesView.RouteViewState(
                sendingRequest, expandablePosition, positionOnList, deleteRouteName, deleteRouteId);
        mRoutesPagerAdapter.setStateFromRestore(routeState, position);
    }

    @Override
    public void displayExportScreen(File file) {
        mNavigator.setNewScreen(getContext(), new RouteKeys.ExportKey(file));
    }

    @Override
    public void displayExportProgress(boolean progressVisible) {
        // The flag is recorded so onSaveInstanceState captures the current overlay state.
        this.mDisplayExportProgress = progressVisible;
        displayProgress(progressVisible, getResources().getString(R.string.routes_export_notification_in_progress_subtitle));
    }

    private void displayProgress(boolean progressVisible, String message) {
        if (progressVisible) {
            mOsProgressOverlayWidget.setProgressMessage(message);
            mOsProgressOverlayWidget.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden overlay takes up no layout space.
            mOsProgressOverlayWidget.setVisibility(View.GONE);
        }
    }
}
