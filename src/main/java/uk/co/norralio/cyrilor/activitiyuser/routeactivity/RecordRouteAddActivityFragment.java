/*
 * Shows the add-activity screen after a route is recorded. It injects its presenter, reveals the
 * recording section and gives the presenter the recorded distance, taken from the current
 * navigation key. When the presenter says to move on, a checked save box opens the save screen.
 * Otherwise an overlay asks for confirmation; accepting discards the recording and goes home, and
 * declining only hides the overlay.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.AlertOverlayCallback;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.routes.RouteKeys;

public class RecordRouteAddActivityFragment extends RouteAddActivityFragment implements RecordRouteAddActivityView {

    @Inject
    RecordRouteAddActivityPresenter mPresenter;

    @BindView(R.id.recording_view)
    View mRecordingView;

    @BindView(R.id.save_route_checkbox)
    CheckBox mSaveRoute;

    @BindView(R.id.omit_save_route_confirmation)
    OsAlertOverlayWidget mAlertOverlayWidget;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        // Injection runs before the layout is bound, so the presenter is already set when
        // onViewCreated uses it.
        CyriLorApplication.getInstance(inflater.getContext())
                .getAppComponent()
                .inject(this);
        return FlowViewBinder.bindFragment(this, inflater, viewGroup, R.layout.add_route_activity_view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecordingView.setVisibility(View.VISIBLE);
        // setView must come before init, because init reads the distance back through this view.
        mPresenter.setView(this);
        mPresenter.init();
    }

    @Override
    public void onDestroy() {
        // The presenter is still null if onCreateView never ran and so never injected it.
        if (mPresenter != null) {
            mPresenter.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public double getRouteDistance() {
        // Assumes the current screen key is a RecordRouteAddActivityKey; any other key type throws
        // ClassCastException here.
        RouteKeys.RecordRouteAddActivityKey routeAddActivityKey =
                (RouteKeys.RecordRouteAddActivityKey) mNavigator.getScreen(this);
        return routeAddActivityKey.getDistance();
    }

    @Override
    protected void onDone() {
        mPresenter.addActivityAndOpenNextScreen(mAddActivity.isChecked());
    }

    @Override
    public void openNextScreen() {
        if (mSaveRoute.isChecked()) {
            openSaveScreen();
        } else {
            displayOmitSaveRouteConfirmation();
        }
    }

    private void openSaveScreen() {
        mNavigator.setNewScreen(getContext(), new RouteKeys.SaveKey(null, "draft_recording", false));
    }

    private void displayOmitSaveRouteConfirmation() {
        // The callback is replaced on each call, so only the handlers of the latest confirmation
        // run.
        mAlertOverlayWidget.setAlertOverlayCallback(new AlertOverlayCallback() {
            @Override
            public void onPositive() {
                mAlertOverlayWidget.setVisibility(View.GONE);
                // The recording is discarded before navigation, so it is already gone when the
                // home screen opens.
                mPresenter.discardRoute();
                mNavigator.replaceHistory(getContext(), new HomeKeys.HomeKey());
            }

            @Override
            public void onNegative() {
                mAlertOverlayWidget.setVisibility(View.GONE);
            }
        });
        mAlertOverlayWidget.setVisibility(View.VISIBLE);
    }
}
