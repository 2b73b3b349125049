/*
 * A compound view that shows the offline map status for one route, with a circular progress
 * indicator, a status line, and download, remove, pause, resume and cancel actions. The injected
 * presenter is given this view and then calls the state setters and setProgress to move it through
 * checking, ready, downloading, paused and downloaded. A tap on an action passes the route id
 * stored by updateView back to the presenter. displayMessage turns a DownloadResult into a toast,
 * and detaching from the window shuts the presenter down.
 */
package uk.co.norralio.cyrilor.routes.offlinemap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.widgets.CircleProgressWidget;

public class RouteOfflineMapWidget extends LinearLayout {

    @Inject RouteOfflineMapWidgetPresenter mPresenter;
    @Inject Navigator mNavigator;

    /**
     * The two bound colours tint the status text: the fill colour for the checking and downloaded
     * states, the background colour for the ready state.
     */
    @BindColor(R.color.circle_progress_widget_fill_color) int mActiveColor;
    @BindColor(R.color.circle_progress_widget_background_color) int mInactiveColor;

    @BindView(R.id.route_offline_map_progress) CircleProgressWidget mProgressView;
    @BindView(R.id.route_offline_map_state) TextView mStateView;
    @BindView(R.id.route_offline_map_download) TextView mDownload;
    @BindView(R.id.route_offline_map_remove) TextView mRemove;
    @BindView(R.id.route_offline_map_cancel) TextView mCancel;
    @BindView(R.id.route_offline_map_pause) TextView mPause;
    @BindView(R.id.route_offline_map_resume) TextView mResume;

    /**
     * Set only by updateView, so a click before the first updateView passes null to the presenter.
     */
    private String mRouteId;
    /**
     * Progress bounds for the indicator: 0 when ready to download and 100 when downloaded. Values
     * in between come from setProgress.
     */
    private final int START_PROGRESS = 0;
    private final int END_PROGRESS = 100;

    public RouteOfflineMapWidget(Context context) {
        super(context);
        init();
    }

    public RouteOfflineMapWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RouteOfflineMapWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RouteOfflineMapWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Injection runs before inflation and before the edit-mode check, so it also happens in the
     * layout editor. Only binding and presenter setup are skipped there.
     */
    private void init() {
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);
        inflate(getContext(), R.layout.route_offline_map_view, this);

        if (isInEditMode()) {
            return;
        }

        // Binding must come before setView and init, because the presenter may call state setters
        // that use the bound views.
        ButterKnife.bind(this);

        mPresenter.setView(this);
        mPresenter.init();
    }

    /**
     * Stores the id first so that later clicks act on this route, then asks the presenter to
     * refresh the state for it.
     */
    public void updateView(String routeId) {
        mRouteId = routeId;
        mPresenter.updateState(routeId);
    }

    /**
     * Each setter changes visibility only for the views it names. Any view it does not name keeps
     * its previous visibility.
     */
    protected void setCheckingState() {
        mStateView.setText(R.string.route_offline_map_checking);
        mStateView.setTextColor(mActiveColor);
        mStateView.setVisibility(VISIBLE);
        mDownload.setVisibility(GONE);
        mRemove.setVisibility(GONE);
        mPause.setVisibility(GONE);
        mResume.setVisibility(GONE);
        mCancel.setVisibility(GONE);
    }

    protected void setReadyToDownloadState() {
        mStateView.setText(R.string.route_offline_map_unavailable);
        mStateView.setTextColor(mInactiveColor);
        mStateView.setVisibility(VISIBLE);
        mDownload.setVisibility(VISIBLE);
        mRemove.setVisibility(GONE);
        mPause.setVisibility(GONE);
        mResume.setVisibility(GONE);
        mCancel.setVisibility(GONE);
        mProgressView.setValue(START_PROGRESS);
    }

    /**
     * Fills the indicator to END_PROGRESS. Among the actions this setter touches, only remove is
     * shown.
     */
    public void setDownloadedState() {
        mStateView.setText(R.string.route_offline_map_available);
        mStateView.setTextColor(mActiveColor);
        mStateView.setVisibility(VISIBLE);
        mRemove.setVisibility(VISIBLE);
        mDownload.setVisibility(GONE);
        mPause.setVisibility(GONE);
        mProgressView.setValue(END_PROGRESS);
    }

    /**
     * The indicator is not reset here, so it keeps the last value from setProgress.
     */
    protected void setPausedState() {
        mStateView.setVisibility(GONE);
        mDownload.setVisibility(GONE);
        mRemove.setVisibility(GONE);
        mPause.setVisibility(GONE);
        mResume.setVisibility(VISIBLE);
        mCancel.setVisibility(VISIBLE);
    }

    /**
     * Only the pause action is shown here. Progress updates arrive separately through setProgress.
     */
    protected void setDownloadingState() {
        mStateView.setVisibility(GONE);
        mRemove.setVisibility(GONE);
        mDownload.setVisibility(GONE);
        mResume.setVisibility(GONE);
        mCancel.setVisibility(GONE);
        mPause.setVisibility(VISIBLE);
    }

    /**
     * The value goes straight to the indicator. The ready and downloaded setters later overwrite
     * it with 0 and 100.
     */
    protected void setProgress(int progress) {
        mProgressView.setValue(progress);
    }

    @Override
    protected void onDetachedFromWindow() {
        mPresenter.shutdown();
        super.onDetachedFromWindow();
    }

    /**
     * Each click handler forwards mRouteId unchanged. Which actions can be tapped depends on the
     * visibility left by the last state setter.
     */
    @OnClick(R.id.route_offline_map_remove)
    protected void onRemoveClicked() {
        mPresenter.requestDelete(mRouteId);
    }

    @OnClick(R.id.route_offline_map_pause)
    protected void onPauseClicked() {
        mPresenter.requestPause(mRouteId);
    }

    @OnClick(R.id.route_offline_map_resume)
    protected void onResumeClicked() {
        mPresenter.requestResume(mRouteId);
    }

    @OnClick(R.id.route_offline_map_cancel)
    protected void onCancelClicked() {
        mPresenter.requestCancel(mRouteId);
    }

    @OnClick(R.id.route_offline_map_download)
    protected void onDownloadClicked() {
        mPresenter.requestDownload(mRouteId);
    }

    /**
     * Maps each DownloadResult to its message, and any value not listed falls through to the
     * general error string. For example, PAUSE_ERROR shows the pause-failed message. A null result
     * throws a NullPointerException at the switch.
     */
    public void displayMessage(DownloadResult result) {
        int messageId;
        switch (result) {
            case SUCCESS:
                messageId = R.string.routes_summary_download_success;
                break;
            case DOWNLOAD_ERROR:
                messageId = R.string.routes_summary_download_failed;
                break;
            case REMOVE_ERROR:
                messageId = R.string.routes_summary_remove_failed;
                break;
            case CANCEL_ERROR:
                messageId = R.string.routes_summary_cancel_failed;
                break;
            case PAUSE_ERROR:
                messageId = R.string.routes_summary_pause_failed;
                break;
            case RESUME_ERROR:
                messageId = R.string.routes_summary_resume_failed;
                break;
            default:
                messageId = R.string.routes_discovery_general_error;
        }

        Toast.makeText(getContext(), messageId, Toast.LENGTH_LONG).show();
    }
}
