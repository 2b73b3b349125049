/*
 * A compound view that shows one download label for a route's offline map and hands the work to an
 * injected presenter. On construction it inflates its layout. Outside the layout editor it then
 * injects the presenter, binds the label, gives itself to the presenter and calls the presenter's
 * init. The presenter drives the display through the three state setters and the two toast
 * methods. Callers pass a route id through updateView or downloadRouteAndMap, and detaching from
 * the window shuts the presenter down.
 */
package uk.co.norralio.cyrilor.routes.offlinemap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;

public class RouteOfflineMapButton extends LinearLayout {

    @Inject RouteOfflineMapButtonPresenter mPresenter;

    @BindView(R.id.route_offline_map_button_download) TextView mDownload;

    public RouteOfflineMapButton(Context context) {
        super(context);
        init();
    }

    public RouteOfflineMapButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RouteOfflineMapButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RouteOfflineMapButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflation runs first so the layout editor can still render the label. The early return skips
     * injection and binding, which need the running application.
     */
    private void init() {
        inflate(getContext(), R.layout.route_offline_map_button, this);

        if (isInEditMode()) {
            return;
        }

        // Injection must come before setView and init because mPresenter is null until then.
        // Binding must come before any state setter, since the setters use mDownload.
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);
        ButterKnife.bind(this);

        mPresenter.setView(this);
        mPresenter.init();
    }

    public void updateView(String routeId) {
        mPresenter.updateState(routeId);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter is shut down before the superclass detach runs, so its work stops while
        // the view is still attached.
        mPresenter.shutdown();
        super.onDetachedFromWindow();
    }

    public void setReadyToDownloadState() {
        mDownload.setVisibility(VISIBLE);
        mDownload.setText(R.string.routes_summary_download);
    }

    public void setDownloadInProgressState() {
        mDownload.setVisibility(VISIBLE);
        mDownload.setText(R.string.routes_summary_downloading);
    }

    void setAlreadyDownloadedState() {
        mDownload.setVisibility(GONE);
    }

    /**
     * Reports downloading by comparing the label's current text with the downloading string. It is
     * true after setDownloadInProgressState until another setter changes the text.
     * setAlreadyDownloadedState only hides the label and leaves its text as it was.
     */
    public boolean isInDownloadingState() {
        return mDownload.getText().equals(getResources().getString(R.string.routes_summary_downloading));
    }

    public void downloadRouteAndMap(String routeId) {
        mPresenter.requestDownload(routeId);
    }

    public void displayGeneralError() {
        Toast.makeText(getContext(), R.string.routes_discovery_general_error, Toast.LENGTH_LONG).show();
    }

    void displayDownloadFailedMessage() {
        Toast.makeText(getContext(), R.string.routes_summary_download_failed, Toast.LENGTH_LONG).show();
    }
}
