/*
 * Shows the add-activity screen for a followed route, adding a star rating for the route and
 * rate-app dialogs to what RouteAddActivityFragment provides. User actions go to
 * FollowRouteAddActivityPresenter: rating touches, Done and analytics events. The presenter calls
 * back through FollowRouteAddActivityView to show the rating, a no-internet message or the next
 * screen. A RateAppDelegateView is created with each view and runs the three rate-app dialogs.
 * Their shown flags are saved to and restored from the instance state.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import javax.inject.Inject;

import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.analytics.AnalyticsEvent;
import uk.co.norralio.cyrilor.analytics.EventName;
import uk.co.norralio.cyrilor.flow.BackHandler;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.rateapp.OsRateAppFeedbackWidget;
import uk.co.norralio.cyrilor.rateapp.OsRateAppWidget;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegateView;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegateViewImpl;
import uk.co.norralio.cyrilor.routes.RouteKeys;

/**
 * It is responsible for displaying and handling activity's data for follow route session
 */
public class FollowRouteAddActivityFragment extends RouteAddActivityFragment
        implements FollowRouteAddActivityView, BackHandler {

    /**
     * Bundle keys for whether each rate-app dialog was showing; the prefix has no separator,
     * giving for example "FollowRouteAddActivityFragmentenjoyAppDialogShown".
     */
    private static final String STATE_ENJOY_APP_DIALOG_SHOWN =
            FollowRouteAddActivityFragment.class.getSimpleName() + "enjoyAppDialogShown";
    private static final String STATE_RATE_APP_DIALOG_SHOWN =
            FollowRouteAddActivityFragment.class.getSimpleName() + "rateAppDialogShown";
    private static final String STATE_RATE_APP_FEEDBACK_DIALOG_SHOWN =
            FollowRouteAddActivityFragment.class.getSimpleName() + "rateAppFeedbackDialogShown";

    @BindView(R.id.enjoy_app_dialog)
    OsRateAppWidget mEnjoyAppDialog;

    @BindView(R.id.rate_app_dialog)
    OsRateAppWidget mRateAppDialog;

    @BindView(R.id.rate_app_feedback_dialog)
    OsRateAppFeedbackWidget mRateAppFeedbackDialog;

    @BindView(R.id.add_rating_view)
    View mAddRatingView;

    @BindView(R.id.add_activity_view)
    View mAddActivityView;

    @BindView(R.id.distance_view)
    View mDistanceView;

    @BindView(R.id.rb_rating_bar)
    RatingBar mRbRatingBar;

    @BindView(R.id.tv_rate_description)
    TextView mTvRateDescription;

    @Inject
    FollowRouteAddActivityPresenter mPresenter;

    private RateAppDelegateView mRateAppDelegateView;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Injection runs before the layout is bound and before onViewCreated, which already uses
        // mPresenter and, through getRouteId, the navigator.
        CyriLorApplication.getInstance(inflater.getContext()).getAppComponent().inject(this);

        return FlowViewBinder.bindFragment(this,
                inflater,
                container,
                R.layout.add_route_activity_view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupListeners();

        // The presenter gets its view before init, and route metadata is requested with the id
        // from the current screen key. The delegate is initialised after presenter init, taking
        // the presenter's rate-app delegate presenter together with the three dialog widgets.
        mRateAppDelegateView = new RateAppDelegateViewImpl();
        mPresenter.setView(this);
        mPresenter.init();
        mPresenter.getRouteMetadata(getRouteId());
        mRateAppDelegateView.init(getContext(),
                mPresenter.getRateAppDelegatePresenter(),
                mEnjoyAppDialog,
                mRateAppDialog,
                mRateAppFeedbackDialog,
                R.string.rate_app_feedback_mail_title_follow_route);
        mRateAppDelegateView.setSendAnalyticsListener(this::sendAnalyticsRateAppEvent);
        // Saved dialog flags are applied only when the fragment is recreated, after the delegate
        // has been given its widgets by init.
        if (savedInstanceState != null) {
            mRateAppDelegateView.restoreState(savedInstanceState.getBoolean(
                    STATE_ENJOY_APP_DIALOG_SHOWN),
                    savedInstanceState.getBoolean(STATE_RATE_APP_DIALOG_SHOWN),
                    savedInstanceState.getBoolean(STATE_RATE_APP_FEEDBACK_DIALOG_SHOWN));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the flags from the delegate created in onViewCreated, under the same keys that
        // onViewCreated restores from.
        outState.putBoolean(STATE_ENJOY_APP_DIALOG_SHOWN, mRateAppDelegateView.isEnjoyAppDialogShown());
        outState.putBoolean(STATE_RATE_APP_DIALOG_SHOWN, mRateAppDelegateView.isRateAppDialogShown());
        outState.putBoolean(STATE_RATE_APP_FEEDBACK_DIALOG_SHOWN, mRateAppDelegateView.isRateAppFeedbackDialogShown());
    }


    @Override
    public void onDestroyView() {
        // The presenter and delegate are shut down before the view itself is destroyed.
        mPresenter.shutdown();
        mRateAppDelegateView.shutdown();
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Whether a back press is consumed is decided entirely by the rate-app delegate.
        return mRateAppDelegateView.onBackPressed();
    }

    private void setupListeners() {
        // The rating is truncated before a description is picked, so 3.5 stars shows array entry 2
        // (the third) and 0 stars clears the text. The array needs an entry for every possible
        // star count.
        mRbRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                updateRateDescription((int) rating));
        // Returning false leaves the touch unconsumed, so the bar still updates its rating after
        // the presenter has been told.
        mRbRatingBar.setOnTouchListener((v, event) -> {
            mPresenter.onRatingBarTouched();
            return false;
        });
    }

    private void updateRateDescription(int noStars) {
        String description = noStars > 0
                ? getResources().getStringArray(R.array.add_route_rating_description_stars)[noStars -
                1]
                : "";
        mTvRateDescription.setText(description);
    }

    private String getRouteId() {
        // The current screen key must be a FollowRouteAddActivityKey; any other key type makes
        // this cast throw ClassCastException.
        return ((RouteKeys.FollowRouteAddActivityKey) mNavigator.getScreen(this)).getRouteId();
    }

    @Override
    protected void onDone() {
        // mAddActivity comes from RouteAddActivityFragment; the presenter receives both the chosen
        // star rating and whether the activity should be added.
        mPresenter.onDoneClicked(mRbRatingBar.getRating(), mAddActivity.isChecked());
    }

    @Override
    public void openNextScreen() {
        // Passes home, the routes list and this route's summary, in that order, as the new
        // navigation history.
        mNavigator.replaceHistory(getContext(),
                new HomeKeys.HomeKey(),
                new RouteKeys.RoutesKey(),
                new RouteKeys.SummaryKey(getRouteId(), false));
    }

    private void sendAnalyticsRateAppEvent(EventName eventName) {
        // Turns the delegate's event name into an Event using the current context and hands it to
        // the presenter to send.
        Event event = new AnalyticsEvent(eventName).toEvent(getContext());
        mPresenter.sendRateAppEvent(event);
    }

    @Override
    public void displayAddRouteRating(boolean isRouteLoaded) {
        // Top margins change only when both views sit in a RelativeLayout; in any other parent
        // layout they keep their values.
        if (mDistanceView.getLayoutParams() instanceof RelativeLayout.LayoutParams
                && mAddActivityView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) mDistanceView.getLayoutParams()).topMargin =
                    (int) getResources().getDimension(R.dimen.margin_20);
            ((RelativeLayout.LayoutParams) mAddActivityView.getLayoutParams()).topMargin =
                    (int) getResources().getDimension(R.dimen.margin_20);
        }
        // landscape_right_container exists only in layouts that define it; when it is present, its
        // height is switched to wrap its content and it is laid out again.
        View v = getView().findViewById(R.id.landscape_right_container);
        if (v != null) {
            v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            v.requestLayout();
        }
        mAddRatingView.setVisibility(View.VISIBLE);
        // Until the route is loaded the bar is an indicator only, so the user cannot change the
        // rating.
        mRbRatingBar.setIsIndicator(!isRouteLoaded);
    }

    @Override
    public void showRate(float rate) {
        // setRating also fires the rating-change listener set in setupListeners, so the
        // description text follows the new value.
        mRbRatingBar.setRating(rate);
    }

    @Override
    public void showNoInternetMessage() {
        Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    @Override
    public RateAppDelegateView getRateAppDelegateView() {
        return mRateAppDelegateView;
    }
}
