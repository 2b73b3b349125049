/*
 * Shows the progress and outcome of importing a GPX file, and turns button presses into requests
 * to the import service or the navigator. Each time the fragment starts, it hands itself to
 * RouteImportPresenter and begins watching the import stream. The presenter then calls back
 * through RouteImportView to switch between the confirm, loading, failed and view-route layouts,
 * and the watching is torn down on stop. Every cancel path, including the back press, asks
 * GpxImportAndroidService to cancel before leaving. The route id kept from a successful import is
 * what the summary screen opens with.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.app;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.di.EventuallyCallsService;
import uk.co.norralio.cyrilor.flow.BackHandler;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportAndroidService;
import uk.co.norralio.cyrilor.widgets.OsButton;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

/**
 * View for showing the status of the import
 *
 */
public class RouteImportFragment extends Fragment implements RouteImportView, BackHandler {
    @Inject
    Navigator mNavigator;

    @BindView(R.id.import_toolbar)
    OsToolbar mToolbar;

    @BindView(R.id.confirmation_view_cancel_button)
    OsButton mCancelButton;

    @BindView(R.id.confirmation_view_confirm_button)
    OsButton mConfirmationButton;

    @BindView(R.id.confirmation_view_desc)
    TextView mConfirmationText;

    @BindView(R.id.confirmation_view_title)
    TextView mConfirmationTitle;

    @BindView(R.id.view_route_confirmation_button)
    OsButton mViewRouteConfirmationButton;

    @BindView(R.id.view_route_cancel_button)
    OsButton mViewRouteCancelButton;

    @BindView(R.id.gpx_importing_spinner)
    ProgressBar mImportSpinner;

    @BindView(R.id.importing_view_text)
    TextView mImportingText;

    @Inject
    RouteImportPresenter mRouteImportPresenter;

    /**
     * Route id from the last successful import; it is set by requestViewImportView, read when the
     * user chooses to view the route, and null until then.
     */
    private String mRouteId;

    public RouteImportFragment() {
        // empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to happen here, before onStart uses mRouteImportPresenter and before the
        // click handlers use mNavigator.
        CyriLorApplication.getInstance(inflater.getContext()).getAppComponent().inject(this);
        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.routes_import_activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the view has been bound, so the toolbar field is already set by this point.
        mToolbar.setTitle(R.string.routes_import_label);
        mToolbar.setBackButtonActive(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // init must come before requestMonitorImportStatus, because status updates call back into
        // the view that init stores.
        mRouteImportPresenter.init(this);
        mRouteImportPresenter.requestMonitorImportStatus();
    }

    @Override
    public void onStop() {
        // Monitoring is set up again in onStart.
        mRouteImportPresenter.shutdown();
        super.onStop();
    }

    @EventuallyCallsService(GpxImportAndroidService.class)
    @OnClick(R.id.confirmation_view_confirm_button)
    protected void onImportConfirmed() {
        // The file to import comes from the ImportKey this fragment was opened with; the cast
        // assumes the navigator's current screen for this fragment is an import screen.
        Uri gpxFileUri = Uri.parse(((RouteKeys.ImportKey) mNavigator.getScreen(this)).getFileUri());
        mRouteImportPresenter.requestImport(gpxFileUri);
    }

    @EventuallyCallsService(GpxImportAndroidService.class)
    @OnClick(R.id.confirmation_view_cancel_button)
    protected void onImportCanceled() {
        GpxImportAndroidService.requestCancelGpxImport(getContext().getApplicationContext());
        // Cancelling from the confirmation step closes the whole activity instead of navigating
        // inside it.
        requestFinish();
    }

    @OnClick(R.id.view_route_cancel_button)
    protected void onViewRouteCanceled() {
        GpxImportAndroidService.requestCancelGpxImport(getContext().getApplicationContext());
        // Leaving after a finished import resets the history to just the home screen.
        mNavigator.replaceHistory(getContext(), new HomeKeys.HomeKey());
    }

    @OnClick(R.id.view_route_confirmation_button)
    protected void onViewRouteConfirmedCanceled() {
        GpxImportAndroidService.requestCancelGpxImport(getContext().getApplicationContext());
        // Opens the summary of the imported route, using the mRouteId stored by
        // requestViewImportView.
        requestRouteSummaryScreen(mRouteId);
    }

    @Override
    @EventuallyCallsService(GpxImportAndroidService.class)
    public void requestGpxImport(Uri gpxFileUri) {
        // The application context is used, so the service request does not depend on this
        // fragment's activity staying alive.
        GpxImportAndroidService.requestGpxImport(getContext().getApplicationContext(), gpxFileUri);
    }

    @Override
    public void requestImportFailed() {
        setImportRouteFailedView();
    }

    @Override
    public void requestImportLoadingView() {
        setImportLoadingView();
    }

    @Override
    public void requestViewImportView(String routeId) {
        // Stored so the view-route button can open this route's summary; the confirm and cancel
        // buttons and the progress views are hidden, and only the two view-route buttons are
        // shown.
        mRouteId = routeId;
        mConfirmationTitle.setText(R.string.routes_importing_success_title);
        mConfirmationText.setText(getResources().getString(R.string.routes_importing_success_msg));
        mCancelButton.setVisibility(View.GONE);
        mConfirmationButton.setVisibility(View.GONE);
        mImportSpinner.setVisibility(View.GONE);
        mImportingText.setVisibility(View.GONE);
        mViewRouteCancelButton.setVisibility(View.VISIBLE);
        mViewRouteConfirmationButton.setVisibility(View.VISIBLE);
    }

    private void requestRouteSummaryScreen(String routeId) {
        // The history becomes home, then the routes key, then the summary for routeId, replacing
        // whatever was there before.
        mNavigator.replaceHistory(
                getContext(),
                new HomeKeys.HomeKey(),
                new RouteKeys.RoutesKey(),
                new RouteKeys.SummaryKey(routeId, false)
        );
    }

    private void setImportLoadingView() {
        mCancelButton.setVisibility(View.GONE);
        mConfirmationButton.setVisibility(View.GONE);
        // Hides the confirm and cancel buttons so that neither can be pressed while the import
        // runs; the title and description keep their current text.
        mImportSpinner.setVisibility(View.VISIBLE);
        mImportingText.setVisibility(View.VISIBLE);
    }

    private void setImportRouteFailedView() {
        mConfirmationTitle.setText(R.string.routes_import_notification_error_title);
        mConfirmationText.setText(R.string.routes_import_notification_error_subtitle);
        // Only the cancel button stays visible, so leaving through it also cancels the import
        // service and finishes the activity.
        mCancelButton.setVisibility(View.VISIBLE);
        mConfirmationButton.setVisibility(View.GONE);
        mImportSpinner.setVisibility(View.GONE);
        mImportingText.setVisibility(View.GONE);
    }

    private void requestFinish() {
        requireActivity().finish();
    }

    @Override
    public void requestSaveScreen() {
        // Opens a new screen through the navigator instead of replacing the history.
        RouteKeys.ActivityKey activityKey = new RouteKeys.ActivityKey(new RouteKeys.SaveKey(null, "draft_importing", false));
        mNavigator.setNewScreen(getContext(), activityKey);
    }

    @Override
    public boolean onBackPressed() {
        // Any running import is cancelled before the press is passed on; the method always returns
        // false.
        GpxImportAndroidService.requestCancelGpxImport(getContext().getApplicationContext());
        return false;
    }
}
