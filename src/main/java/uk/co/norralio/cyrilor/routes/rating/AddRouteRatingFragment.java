/*
 * Shows a screen where the user gives a route one to five stars and, after a successful submit,
 * shows a success panel and returns to the previous screen. onCreateView injects the navigator and
 * presenter before binding the layout. onViewCreated reads the route key from the navigator,
 * passes its data to the presenter and creates a rate-app delegate that drives three app-rating
 * dialogs. The presenter updates the screen through the AddRouteRatingView callbacks. Clicks, back
 * presses and analytics go to the presenter or the delegate. Whether each dialog and the success
 * panel is shown is saved in the instance state and restored after recreation.
 */
package uk.co.norralio.cyrilor.routes.rating;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.cyrilor.analytics.EventName;
import uk.co.norralio.cyrilor.flow.BackHandler;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.rateapp.OsRateAppFeedbackWidget;
import uk.co.norralio.cyrilor.rateapp.OsRateAppWidget;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegateView;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegateViewImpl;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.util.OsTimeUtil;
import uk.co.norralio.cyrilor.util.StringValidator;

public class AddRouteRatingFragment extends Fragment implements AddRouteRatingView, BackHandler {

    /**
     * Inclusive bounds for a valid rating; 0 from an empty bar falls outside them, which disables
     * submit and makes showRating ignore the value.
     */
    public static final int MIN_RATE = 1;
    public static final int MAX_RATE = 5;

    private static final int DELAY_TIME_MILLIS = 1500;

    @BindView(R.id.tv_reviewed_times)
    TextView mTvReviewedTimes;
    @BindView(R.id.tv_last_reviewed)
    TextView mTvLastReviewed;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rb_rating_bar)
    RatingBar mRbRatingBar;
    @BindView(R.id.tv_rate_description)
    TextView mTvRateDescription;
    @BindView(R.id.tv_submit_button)
    TextView mTvSubmitButton;
    @BindView(R.id.lay_adding_rate)
    ViewGroup mLayAddingRate;
    @BindView(R.id.lay_success)
    ViewGroup mLaySuccess;
    @BindView(R.id.lay_close_include)
    View mLayClose;

    @BindView(R.id.enjoy_app_dialog)
    OsRateAppWidget mEnjoyAppDialog;

    @BindView(R.id.rate_app_dialog)
    OsRateAppWidget mRateAppDialog;

    @BindView(R.id.rate_app_feedback_dialog)
    OsRateAppFeedbackWidget mRateAppFeedbackDialog;
    private RateAppDelegateView mRateAppDelegateView;

    @Inject
    Navigator mNavigator;

    @Inject
    AddRouteRatingPresenter mPresenter;

    /**
     * The rating last passed to showRating, or -1 if there was none; submit stays disabled while
     * the bar equals this value, so the same rating cannot be sent again.
     */
    private int mCurrentUserRatingSubmitted = -1;
    /**
     * new Handler() binds to the Looper of the thread that creates the fragment;
     * unsubscribeGoBackJobs nulls both fields for good.
     */
    private Handler mDelayedGoBackHandler = new Handler();
    private Runnable mGoBackRunnable = this::goBack;

    /**
     * Bundle keys are prefixed with the class's simple name.
     */
    private static final String STATE_ENJOY_APP_DIALOG_SHOWN = AddRouteRatingFragment.class.getSimpleName() + "enjoyAppDialogShown";
    private static final String STATE_RATE_APP_DIALOG_SHOWN = AddRouteRatingFragment.class.getSimpleName() + "rateAppDialogShown";
    private static final String STATE_RATE_APP_FEEDBACK_DIALOG_SHOWN = AddRouteRatingFragment.class.getSimpleName() + "rateAppFeedbackDialogShown";
    private static final String STATE_WAS_SUCCESSFULLY_RATED = AddRouteRatingFragment.class.getSimpleName() + "wasSuccessfullyRated";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection must come before bindFragment and before onViewCreated, which use mNavigator
        // and mPresenter.
        CyriLorApplication.getInstance(inflater.getContext())
                .getAppComponent()
                .inject(this);

        return FlowViewBinder.bindFragment(this,
                inflater,
                container,
                R.layout.add_route_rating_view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Screen make no sense without routeId, that's why it's mandatory to provide it.
        Preconditions.checkState(!StringValidator.isNullOrEmpty(getKeyOfThisScreen().getRouteId()), "RouteId cannot be empty");

        // Listeners are set before the presenter starts, so a rating that init shows through
        // showRating also updates the description and the submit button.
        setupListeners();
        initPresenterAndDelegates();

        if(savedInstanceState != null) {
            // If success is was shown - recreate it
            if(savedInstanceState.getBoolean(STATE_WAS_SUCCESSFULLY_RATED)){
                showSuccess();
            }
            // Done after initPresenterAndDelegates, because that step creates the delegate.
            mRateAppDelegateView.restoreState(savedInstanceState.getBoolean(STATE_ENJOY_APP_DIALOG_SHOWN),
                    savedInstanceState.getBoolean(STATE_RATE_APP_DIALOG_SHOWN),
                    savedInstanceState.getBoolean(STATE_RATE_APP_FEEDBACK_DIALOG_SHOWN));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_ENJOY_APP_DIALOG_SHOWN, mRateAppDelegateView.isEnjoyAppDialogShown());
        outState.putBoolean(STATE_RATE_APP_DIALOG_SHOWN, mRateAppDelegateView.isRateAppDialogShown());
        outState.putBoolean(STATE_RATE_APP_FEEDBACK_DIALOG_SHOWN, mRateAppDelegateView.isRateAppFeedbackDialogShown());
        // Success is saved as the panel's visibility, so it is restored only if showSuccess ran
        // before saving.
        outState.putBoolean(STATE_WAS_SUCCESSFULLY_RATED, mLaySuccess.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // The presenter and delegate stop before the base class tears down the view.
        mPresenter.shutdown();
        mRateAppDelegateView.shutdown();
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // The delegate handles back first, so a shown rate-app dialog is dismissed before the
        // screen is left.
        return mRateAppDelegateView.onBackPressed() || goBack();
    }

    @OnClick(R.id.lay_close_include)
    protected void onCloseClick() {
        mPresenter.onCloseClick();
    }

    @OnClick(R.id.lay_success)
    protected void onSuccessLayoutClick() {
        mPresenter.onSuccessLayoutClick();
    }

    @OnClick(R.id.tv_submit_button)
    protected void onSubmitClick() {
        // The bar's float rating is passed on unconverted, and a half star stays as a fraction.
        mPresenter.onSubmitClick(mRbRatingBar.getRating());
    }

    private void initPresenterAndDelegates() {
        // A new delegate is created each time the view is made, so it knows about previously shown
        // dialogs only through restoreState.
        mRateAppDelegateView = new RateAppDelegateViewImpl();

        // Each getKeyOfThisScreen call asks the navigator for the screen again, four times here.
        mPresenter.setInitData(getKeyOfThisScreen().getRouteId(),
                getKeyOfThisScreen().getLastReviewedByUserRawDate(),
                getKeyOfThisScreen().getUserRating(),
                getKeyOfThisScreen().getRatesCount());
        mPresenter.setView(this);
        mPresenter.init();
        mRateAppDelegateView.init(getContext(),
                mPresenter.getRateAppDelegatePresenter(),
                mEnjoyAppDialog,
                mRateAppDialog,
                mRateAppFeedbackDialog,
                R.string.rate_app_feedback_mail_title_rating_route);
        // Analytics events from the delegate are turned into Event objects with this fragment's
        // context and sent through the presenter.
        mRateAppDelegateView.setSendAnalyticsListener(this::sendAnalyticsRateAppEvent);
    }

    private RouteKeys.AddRouteRatingKey getKeyOfThisScreen() {
        // Throws ClassCastException if the navigator's current screen is not an AddRouteRatingKey.
        return (RouteKeys.AddRouteRatingKey) mNavigator.getScreen(getContext());
    }

    private void setupListeners() {
        mRbRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // The cast truncates, so 3.5 stars counts as 3 for the description and the button.
            int ratingValue = (int) rating;
            updateRateDescription(ratingValue);
            updateSubmitButtonState(ratingValue);
        });
    }

    private void updateRateDescription(int rating) {
        String description = (rating > 0) ?
                getResources().getStringArray(R.array.add_route_rating_description_stars)[rating - 1] : "";
        mTvRateDescription.setText(description);
    }

    private void updateSubmitButtonState(int rating) {
        if (isRatingValueCorrect(rating) &&
                mCurrentUserRatingSubmitted != rating) {
            mTvSubmitButton.setEnabled(true);
        } else {
            mTvSubmitButton.setEnabled(false);
        }
    }

    private void sendAnalyticsRateAppEvent(EventName eventName) {
        Event event = new AnalyticsEvent(eventName).toEvent(getContext());
        mPresenter.sendRateAppEvent(event);
    }

    @Override
    public boolean goBack() {
        // mNavigator is null only before injection has run.
        if (mNavigator != null) {
            mNavigator.goBack(getContext());
            // Any pending delayed go-back is removed after navigating, so it cannot navigate a
            // second time.
            unsubscribeGoBackJobs();
            return true;
        }
        return false;
    }

    private void unsubscribeGoBackJobs() {
        if(mDelayedGoBackHandler != null){
            // A null token removes every callback and message queued on this handler.
            mDelayedGoBackHandler.removeCallbacksAndMessages(null);
            mDelayedGoBackHandler = null;
            mGoBackRunnable = null;
        }
    }

    @Override
    public void showLastReview(long lastReviewedRawData) {
        // A value of zero or less means no earlier review, and the label is hidden.
        if(lastReviewedRawData > 0){
            String lastReviewDate = OsTimeUtil.convertTimestampForSubscription(lastReviewedRawData);
            mTvLastReviewed.setVisibility(View.VISIBLE);
            mTvLastReviewed.setText(getResources().getString(R.string.add_route_rating_last_reviewed, lastReviewDate));
        }
        else {
            mTvLastReviewed.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRatedCount(int rating) {
        // The count both chooses the plural form and fills the format argument, so 1 and 5 use
        // different wording.
        mTvReviewedTimes.setText(getResources().getQuantityString(
                R.plurals.add_route_rating_reviews_quantity, rating, rating));
    }

    @Override
    public void showRating(int rating) {
        // Out-of-range values leave both the bar and mCurrentUserRatingSubmitted unchanged.
        if(isRatingValueCorrect(rating)){
            mCurrentUserRatingSubmitted = rating;
            mRbRatingBar.setRating(rating);
        }
    }

    @Override
    public void showSuccess() {
        // Hides the rating form and the close button, leaving only the success panel, whose click
        // goes to the presenter.
        mLayAddingRate.setVisibility(View.GONE);
        mLayClose.setVisibility(View.GONE);
        mLaySuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public void goBackWithDelay() {
        // After unsubscribeGoBackJobs has run the handler is null, so nothing is posted.
        if (mDelayedGoBackHandler != null) {
            mDelayedGoBackHandler.postDelayed(mGoBackRunnable, DELAY_TIME_MILLIS);
        }
    }

    @Override
    public void cancelGoBackWithDelay() {
        // The cancel is permanent for this fragment, because the handler is dropped and later
        // goBackWithDelay calls do nothing.
        unsubscribeGoBackJobs();
    }

    @Override
    public RateAppDelegateView getRateAppDelegateView() {
        return mRateAppDelegateView;
    }

    @Override
    public Event convertEvent(AnalyticsEvent analyticsEvent) {
        // Conversion uses this fragment's context, so it needs the fragment to be attached.
        return analyticsEvent.toEvent(getContext());
    }

    private boolean isRatingValueCorrect(int rating) {
        return rating >= MIN_RATE && rating <= MAX_RATE;
    }
}
