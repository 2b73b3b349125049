/*
 * Custom layout that shows a route's average star rating and review count, and opens the
 * add-rating screen when its review button is tapped. Each constructor injects dependencies,
 * inflates and binds the layout, and registers the widget with RouteRatingPresenter. The host then
 * calls showAverageRate with a route id, and the presenter loads the rating and calls back
 * showRate and showRatingsQuantity. The route id is kept in saved state, and the presenter is shut
 * down when the view leaves the window.
 */
package uk.co.norralio.cyrilor.routes.rating;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.base.SaveStateViewInterface;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.routes.RouteKeys;

public class RouteRatingWidget extends LinearLayout implements SaveStateViewInterface {

    /**
     * Bundle key for the route id, prefixed with the simple class name.
     */
    private static final String STATE_ROUTE_ID = RouteRatingWidget.class.getSimpleName() + "routeId";

    @Inject
    RouteRatingPresenter mPresenter;
    @Inject
    Navigator mNavigator;

    @BindView(R.id.tv_review_button)
    TextView mTvReviewButton;
    @BindView(R.id.rb_route_rate)
    RatingBar mRbRouteRate;
    @BindView(R.id.tv_review_subtitle)
    TextView mTvReviewSubtitle;

    private String mRouteId;

    public RouteRatingWidget(Context context) {
        super(context);
        init();
    }

    public RouteRatingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RouteRatingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RouteRatingWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Shutting down here cancels a pending rating request before the view goes away.
        mPresenter.shutdown();
        super.onDetachedFromWindow();
    }

    /**
     * Saves the route id together with the parent state.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUPER_SAVE_INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putString(STATE_ROUTE_ID, mRouteId);
        return bundle;
    }

    /**
     * Restore previously saved state.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Only the route id comes back here, and this method does not request the rating
            // again.
            mRouteId = bundle.getString(STATE_ROUTE_ID, null);
            // The parent's own state was nested under its key, so it is unwrapped before being
            // passed up.
            state = bundle.getParcelable(SUPER_SAVE_INSTANCE_STATE);
        }
        super.onRestoreInstanceState(state);
    }

    @OnClick(R.id.tv_review_button)
    protected void onReviewClick() {
        openAddRatingScreen();
    }

    private void init() {
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(RouteRatingWidget.this);
        FlowViewBinder.bindView(this, R.layout.route_rate_view);
        // In the layout editor the widget is inflated but never registered with the presenter, so
        // no loading or callbacks happen.
        if (this.isInEditMode()) {
            return;
        }
        mPresenter.setView(this);
        mPresenter.init();
    }

    private void openAddRatingScreen() {
        // Taps before any route id is set are ignored.
        if(!validRouteId()) {
            return;
        }
        // The key carries the presenter's cached values, so before the rating loads these are -1,
        // -1 and 0.
        mNavigator.setNewScreen(getContext(), new RouteKeys.AddRouteRatingKey(
                mRouteId,
                mPresenter.getLastReviewedByUserRawDate(),
                mPresenter.getUserRating(),
                mPresenter.getRatesCount()));
    }

    public void showAverageRate(String routeId) {
        // The id is stored even when it is null, so a null call also disables the review button's
        // action.
        mRouteId = routeId;
        if(!validRouteId()) {
            return;
        }
        mPresenter.setRouteId(routeId);
        mPresenter.showAverage();
    }

    void showRate(float rate) {
        mRbRouteRate.setRating(rate);
    }

    void showRatingsQuantity(int quantity) {
        // The count is passed twice, once to pick the plural form and once as the format argument,
        // so 3 gives the plural text for 3 filled in with 3. Zero or less shows the not-rated text
        // instead.
        if (quantity > 0) {
            mTvReviewSubtitle.setText(getResources()
                    .getQuantityString(R.plurals.routes_rating_reviews_quantity, quantity, quantity));
        } else {
            mTvReviewSubtitle.setText(getResources().getString(R.string.routes_rating_not_rated_subtitle));
        }
    }

    private boolean validRouteId() {
        return mRouteId != null;
    }
}
