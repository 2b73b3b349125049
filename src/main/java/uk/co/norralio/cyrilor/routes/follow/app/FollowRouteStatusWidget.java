/*
 * A compound view that shows the remaining distance and its unit label, and sends its route-info
 * and exit button taps to a callback. Each constructor inflates the layout into this view and
 * binds the children. Call setMode before setDistance so the number and the label use the intended
 * unit, which defaults to imperial.
 */
package uk.co.norralio.cyrilor.routes.follow.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;

public class FollowRouteStatusWidget extends RelativeLayout {
    @BindView(R.id.remaining_distance)
    TextView mDistanceTextView;

    @BindView(R.id.remaining_distance_unit)
    TextView mDistanceUnitTextView;

    private FollowRouteStatusCallback mFollowRouteStatusCallback;

    /**
     * Stays imperial until setMode is called; changing it does not redraw existing text until the
     * next setDistance.
     */
    private Unit mUnit = Unit.IMPERIAL;

    public FollowRouteStatusWidget(Context context) {
        super(context);
        initialize();
    }

    public FollowRouteStatusWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public FollowRouteStatusWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public interface FollowRouteStatusCallback {
        void onRouteInfo();
        void onExit();
    }

    public void setCallback(FollowRouteStatusCallback callback) {
        this.mFollowRouteStatusCallback = callback;
    }

    public void setMode(Unit unit) {
        this.mUnit = unit;
    }

    /**
     * Both texts are built from the current mUnit: the formatted number and a label made by
     * putting the unit string into the remaining-distance format resource.
     */
    public void setDistance(double metres) {
        String distanceAsString = RouteServiceUtil.getDistanceFormattedAsString(metres, mUnit);
        mDistanceTextView.setText(distanceAsString);

        String unitAsString = mUnit.getUnitAsString();
        mDistanceUnitTextView.setText(
                String.format(getResources().getString(R.string.follow_route_unit_plus_remaining),
                        unitAsString));
    }

    @OnClick(R.id.route_info_button)
    protected void onRouteInfoClickListener() {
        // With no callback set, the tap is ignored.
        if (mFollowRouteStatusCallback != null) {
            mFollowRouteStatusCallback.onRouteInfo();
        }
    }

    @OnClick(R.id.exit_button)
    protected void onExitClickListener() {
        if (mFollowRouteStatusCallback != null) {
            mFollowRouteStatusCallback.onExit();
        }
    }

    /**
     * inflate with this as the root attaches the layout's children to this view; bind must come
     * after it so the bound ids can be found.
     */
    private void initialize() {
        inflate(getContext(), R.layout.follow_route_status_view, this);
        ButterKnife.bind(this);
    }
}
