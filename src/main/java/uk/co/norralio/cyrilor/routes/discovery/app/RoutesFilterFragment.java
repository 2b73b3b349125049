/*
 * Screen where the user sets route discovery filters: activity, difficulty, a time or distance
 * range, a minimum average rating and premium-only routes. Each change is passed to
 * RouteFilterPresenter, which is injected in onCreateView before the layout is bound.
 * onViewCreated attaches listeners and label formatters, then calls initView(this) so the
 * presenter can push state back through the RoutesFilterView methods. The filter mode is an int, 0
 * for time and 1 for distance, and only the seekbar for the current mode is visible. The summary
 * widget at the top is redrawn whenever settings or the summary are invalidated.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.launch.LaunchKeys;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.activity.app.OsActivityWidget;
import uk.co.norralio.cyrilor.widgets.LockableScrollView;
import uk.co.norralio.cyrilor.widgets.OsRadioGroup;
import uk.co.norralio.cyrilor.widgets.OsRouteDifficultyWidget;
import uk.co.norralio.cyrilor.widgets.RangeSeekbar;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.DifficultyRating;
import uk.co.norralio.routesync.model.VisibilityType;
import uk.co.norralio.routesync.model.routediscovery.RouteDiscoveryFilter;

public class RoutesFilterFragment extends Fragment implements RoutesFilterView {

    @BindView(R.id.routes_filtering_scroll)
    LockableScrollView mScrollView;

    @BindView(R.id.routes_filtering_more_options)
    CheckedTextView mMoreOptions;

    @BindView(R.id.routes_filtering_more_option_container)
    View mMoreOptionsContainer;

    @BindView(R.id.route_filtering_5_stars)
    RadioButton mRouteFiltering5stars;

    @BindView(R.id.route_filtering_4_stars)
    RadioButton mRouteFiltering4stars;

    @BindView(R.id.route_filtering_3_stars)
    RadioButton mRouteFiltering3stars;

    @BindView(R.id.route_filtering_0_stars)
    RadioButton mRouteFiltering0stars;

    @BindView(R.id.routes_filtering_time_and_distance_group)
    RadioGroup mRgTimeAndDistance;

    @BindView(R.id.routes_filtering_summary)
    RouteFilterSummary mRouteFilterSummary;

    @BindView(R.id.route_filtering_seekbar_distance)
    RangeSeekbar mRangeSeekbarDistance;

    @BindView(R.id.route_filtering_seekbar_time)
    RangeSeekbar mRangeSeekbarTime;

    @BindView(R.id.routes_filtering_activity_type)
    OsActivityWidget mOsActivityWidget;

    @BindView(R.id.routes_filtering_difficulty)
    OsRouteDifficultyWidget mOsRouteDifficultyWidget;

    @BindView(R.id.routes_filtering_visibility)
    SwitchCompat mPremiumRoutes;

    @BindView(R.id.routes_filtering_premium_info)
    TextView mPremiumInfo;

    @Inject
    RouteFilterPresenter mRouteFilterPresenter;


    @Inject
    UnitPreferenceProvider mUnitPreferenceProvider;
    @Inject
    Navigator mNavigator;

    /**
     * Formats seconds as hours and minutes, dropping leftover seconds. For example, 5459 gives
     * hours 1, then toMinutes(5459 - 3600 = 1859) = 30, so the label is "1:30hrs". A fractional
     * part is cut off by the long cast.
     */
    private final RangeSeekbar.LabelFormatter mTimeLabelFormatter = seconds -> {
        long hours = TimeUnit.SECONDS.toHours((long) seconds);
        long minutes = TimeUnit.SECONDS.toMinutes((long) (seconds - TimeUnit.HOURS.toSeconds(hours)));

        return String.format(Locale.ENGLISH, "%d:%02dhrs", Math.round(hours), Math.round(minutes));
    };

    private final RangeSeekbar.LabelFormatter mDistanceLabelFormatter = new RangeSeekbar.LabelFormatter() {
        @Override
        public String getLabel(float distance) {
            // Rounds to the nearest whole unit and reads the unit suffix on every call, so a
            // changed unit preference appears on the next redraw. For example, 12.6 becomes "13"
            // followed by the unit string. This relies on mUnitPreferenceProvider being injected
            // before any label is drawn.
            return String.format(Locale.ENGLISH, "%d" + mUnitPreferenceProvider.getUnitPreference().getUnitAsString(), Math.round(distance));
        }
    };

    private final OsRadioGroup.OnItemSelectedListener<ActivityType> mActivityTypeSelector = new OsRadioGroup.OnItemSelectedListener<ActivityType>() {
        @Override
        public void onItemSelected(ActivityType activityType) {
            mRouteFilterPresenter.update(activityType);
        }
    };

    private final OsRadioGroup.OnItemSelectedListener<DifficultyRating> mDifficultySelector = new OsRadioGroup.OnItemSelectedListener<DifficultyRating>() {
        @Override
        public void onItemSelected(DifficultyRating difficultyRating) {
            mRouteFilterPresenter.update(difficultyRating);
        }
    };

    /**
     * Locks the scroll view while a thumb is being dragged so the drag is not taken as a scroll,
     * and unlocks it once the values arrive. Values are cast to long here, so fractional seconds
     * never reach the presenter, whereas the distance listener passes floats to a different update
     * overload. Both listeners also send the seekbar's available bounds alongside the chosen ones.
     */
    private final RangeSeekbar.ValueChangeListener mOnTimeValueChangeListener = new RangeSeekbar.ValueChangeListener() {

        @Override
        public void onProgressChanged(RangeSeekbar seekbar, float minValue, float maxValue) {
            mScrollView.setLocked(false);
            float[] availableRange = seekbar.getAvailableRange();
            mRouteFilterPresenter.update((long) minValue, (long) availableRange[0], (long) maxValue, (long) availableRange[1]);
        }

        @Override
        public void onProgressBeginToChange() {
            mScrollView.setLocked(true);
        }
    };

    private final RangeSeekbar.ValueChangeListener mOnDistanceValueChangeListener = new RangeSeekbar.ValueChangeListener() {
        @Override
        public void onProgressChanged(RangeSeekbar seekbar, float minValue, float maxValue) {
            mScrollView.setLocked(false);
            float[] availableRange = seekbar.getAvailableRange();
            mRouteFilterPresenter.update(minValue, availableRange[0], maxValue, availableRange[1]);
        }

        @Override
        public void onProgressBeginToChange() {
            mScrollView.setLocked(true);
        }

    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection has to come first because the listeners and formatters below dereference the
        // presenter, navigator and unit provider.
        CyriLorApplication.getInstance(inflater.getContext()).getAppComponent().inject(this);
        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.routes_filter_view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setSpannablePremiumTextView();
        mOsActivityWidget.setOnItemSelectedListener(mActivityTypeSelector);
        mOsRouteDifficultyWidget.setOnItemSelectedListener(mDifficultySelector);
        mRangeSeekbarTime.setValueChangeListener(mOnTimeValueChangeListener);
        mRangeSeekbarDistance.setValueChangeListener(mOnDistanceValueChangeListener);

        mRangeSeekbarTime.setLabelFormater(mTimeLabelFormatter);
        mRangeSeekbarDistance.setLabelFormater(mDistanceLabelFormatter);

        // Called after every listener and formatter is attached, so state the presenter pushes
        // back through this view lands on fully wired widgets.
        mRouteFilterPresenter.initView(this);
        // Brings the button label and the container's visibility in line with whatever checked
        // state the CheckedTextView currently has.
        toggleMoreOption(mMoreOptions.isChecked());
    }

    @OnClick(R.id.routes_filtering_discover_routes)
    protected void onShowRoutesClicked() {
        mRouteFilterPresenter.discoverRoutes();
    }

    @OnClick(R.id.routes_filtering_more_options)
    protected void onMoreOptionsClicked() {
        // CheckedTextView does not toggle itself on click, so the state is flipped here before the
        // view is updated to match it.
        mMoreOptions.setChecked(!mMoreOptions.isChecked());
        toggleMoreOption(mMoreOptions.isChecked());
    }

    private void toggleMoreOption(boolean isToggled) {
        if (isToggled) {
            mMoreOptions.setText(R.string.routes_filtering_fewer_options);
            mMoreOptionsContainer.setVisibility(View.VISIBLE);
        } else {
            mMoreOptions.setText(R.string.routes_filtering_more_options);
            mMoreOptionsContainer.setVisibility(View.GONE);
        }
    }

    private void displayUpSellScreen() {
        mNavigator.setNewScreen(getContext(), new LaunchKeys.SubscribeKey(new HomeKeys.HomeKey()));
    }

    @OnClick(R.id.routes_filter_summary_clear)
    protected void onClearFilterClicked() {
        // Besides clearing, this resets the star buttons. checkRateStars then reports NONE to the
        // presenter, so a cleared filter also carries a rating of 0.
        mRouteFilterPresenter.clearFilter();
        checkRateStars(RouteRatingStars.NONE);
    }

    @OnCheckedChanged({R.id.route_filtering_time, R.id.route_filtering_distance})
    protected void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both radio buttons report here when the selection moves. The one being unchecked arrives
        // with isChecked false and is ignored, so each switch sets the mode and refreshes only
        // once.
        if (isChecked && compoundButton.getId() == R.id.route_filtering_time) {
            mRangeSeekbarTime.setVisibility(View.VISIBLE);
            mRangeSeekbarDistance.setVisibility(View.GONE);

            // 0 = time mode
            mRouteFilterPresenter.setMode(0);
            mRouteFilterPresenter.refresh();
        } else if (isChecked && compoundButton.getId() == R.id.route_filtering_distance) {
            mRangeSeekbarTime.setVisibility(View.GONE);
            mRangeSeekbarDistance.setVisibility(View.VISIBLE);

            // 1 = distance mode
            mRouteFilterPresenter.setMode(1);
            mRouteFilterPresenter.refresh();
        }
    }

    /**
     * Each rating is reachable from two ids, and every one of them ends in checkRateStars.
     */
    @OnClick({R.id.routes_filter_5_stars, R.id.route_filtering_5_stars})
    protected void onRateFiveStarsClicked() {
        checkRateStars(RouteRatingStars.FIVE);
    }

    @OnClick({R.id.routes_filter_4_stars, R.id.route_filtering_4_stars})
    protected void onRateFourStarsClicked() {
        checkRateStars(RouteRatingStars.FOUR);
    }

    @OnClick({R.id.routes_filter_3_stars, R.id.route_filtering_3_stars})
    protected void onRateThreeStarsClicked() {
        checkRateStars(RouteRatingStars.THREE);
    }

    @OnClick({R.id.routes_filter_0_stars, R.id.route_filtering_0_stars})
    protected void onRateZeroStarsClicked() {
        checkRateStars(RouteRatingStars.NONE);
    }

    /**
     * Sets the four buttons by hand so exactly one is checked, then reports the choice to the
     * presenter. Every caller, including invalidateSettings, therefore also sends an update to the
     * presenter.
     */
    private void checkRateStars(RouteRatingStars stars) {
        switch (stars) {
            case FIVE:
                mRouteFiltering5stars.setChecked(true);
                mRouteFiltering4stars.setChecked(false);
                mRouteFiltering3stars.setChecked(false);
                mRouteFiltering0stars.setChecked(false);
                break;
            case FOUR:
                mRouteFiltering5stars.setChecked(false);
                mRouteFiltering4stars.setChecked(true);
                mRouteFiltering3stars.setChecked(false);
                mRouteFiltering0stars.setChecked(false);
                break;
            case THREE:
                mRouteFiltering5stars.setChecked(false);
                mRouteFiltering4stars.setChecked(false);
                mRouteFiltering3stars.setChecked(true);
                mRouteFiltering0stars.setChecked(false);
                break;
            case NONE:
                mRouteFiltering5stars.setChecked(false);
                mRouteFiltering4stars.setChecked(false);
                mRouteFiltering3stars.setChecked(false);
                mRouteFiltering0stars.setChecked(true);
                break;
            default:
                break;
        }

        mRouteFilterPresenter.update(stars);
    }

    @Override
    public void setPremiumFeatureVisibility(boolean isPremium) {
        // The premium info text is hidden for premium users and shown to everyone else.
        mPremiumInfo.setVisibility(isPremium ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCheckedRadioButton(int mode) {
        // When the checked button changes, onCheckedChanged fires, which swaps the visible
        // seekbar, sets the mode and refreshes. Any mode other than 0 or 1 throws.
        switch (mode) {
            case 0:
                mRgTimeAndDistance.check(R.id.route_filtering_time);
                break;
            case 1:
                mRgTimeAndDistance.check(R.id.route_filtering_distance);
                break;
            default:
                throw new IllegalArgumentException("undefined FilterMode");
        }
    }

    @OnCheckedChanged(R.id.routes_filtering_visibility)
    protected void onPremiumRouteChecked(CompoundButton compoundButton, boolean isChecked) {
        // Sends true when the switch is turned on. invalidateSettings turns it on only for the
        // AUTHORED visibility type.
        mRouteFilterPresenter.update(isChecked);
    }

    @Override
    public void invalidateSettings(RouteDiscoveryFilter filter) {
        // Copies the presenter's filter onto every widget.
        mOsActivityWidget.setCheckedWithValue(ActivityType.getActivityType(filter.getActivityType()));
        mOsRouteDifficultyWidget.setCheckedWithValue(DifficultyRating.getDifficulty(filter.getDifficulty()));

        // init seekbar values
        updateRangeSeekbar(mRangeSeekbarTime, filter.getMinTime(), filter.getMaxTime());
        // Distance values are converted to float to match the seekbar, while time values are
        // passed as they are.
        updateRangeSeekbar(mRangeSeekbarDistance, (float) filter.getMinDistance(), (float) filter.getMaxDistance());

        // init visibility
        VisibilityType type = VisibilityType.getVisibilityType(filter.getVisibility());
        // Any visibility other than AUTHORED leaves the switch off.
        mPremiumRoutes.setChecked(type == VisibilityType.AUTHORED);

        // Ratings of 5, 4 and 3 select their own button. Any other value, for example 2, selects
        // the zero-star button.
        checkRateStars(RouteRatingStars.createFromRate(filter.getMinAverageRating()));

        mRouteFilterSummary.invalidateFilters();
    }

    @Override
    public void displayRouteDiscoveryPage() {
        mNavigator.goBack(getContext());
    }

    @Override
    public void invalidateSummary() {
        mRouteFilterSummary.invalidateFilters();
    }

    @Override
    public void setMode(int mode) {
        mRouteFilterSummary.setMode(mode);
    }

    /**
     * A value of -1 means no limit and is replaced by the seekbar's own bound. For example, with
     * an available range of [0, 50], a minimum of -1 and a maximum of 20 become setRange(0, 20).
     */
    private void updateRangeSeekbar(RangeSeekbar seekbar, float minValue, float maxValue) {
        float[] availableRange = seekbar.getAvailableRange();
        minValue = minValue == -1 ? availableRange[0] : minValue;
        maxValue = maxValue == -1 ? availableRange[1] : maxValue;
        seekbar.setRange(minValue, maxValue);
    }

    private void setSpannablePremiumTextView() {
        // Turns part of the premium info text into a tappable link.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.routes_filtering_premium_info));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Tapping the link opens the subscribe screen, which is built with a HomeKey.
                displayUpSellScreen();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link keeps the span's default styling but without the underline.
                ds.setUnderlineText(false);
            }
        };

        // The start and end of the link come from integer resources, so they must stay within the
        // length of the string resource.
        spannableString.setSpan(clickableSpan, getResources().getInteger(R.integer.route_filter_span_text_start), getResources().getInteger(R.integer.route_filter_span_text_end), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPremiumInfo.setText(spannableString);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
        mPremiumInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public String getActivityName(RouteDiscoveryFilter filter) {
        // Both cycling types share one title. Any other activity type returns null, so callers
        // must handle null.
        ActivityType type = ActivityType.getActivityType(filter.getActivityType());

        switch (type) {
            case WALKING:
                return getString(R.string.routes_activity_walking_title);
            case RUNNING:
                return getString(R.string.routes_activity_running_title);
            case ON_ROAD_CYCLING:
            case OFF_ROAD_CYCLING:
                return getString(R.string.routes_activity_cycling_title);
            default:
                return null;
        }
    }

    @Override
    public Event convertEvent(AnalyticsEvent event) {
        // Relies on the fragment being attached, because it builds the event with getContext().
        return event.toEvent(getContext());
    }

    /**
     * Links each star choice to a numeric rate and a string id. NONE carries 0 in place of a
     * string id, so it has no description to look up.
     */
    enum RouteRatingStars {
        FIVE(5, R.string.routes_filtering_5_stars),
        FOUR(4, R.string.routes_filtering_4_stars),
        THREE(3, R.string.routes_filtering_3_stars),
        NONE(0, 0);
        private int rate;
        private int descriptionStringResId;

        RouteRatingStars(int rate, int descriptionStringResId) {
            this.rate = rate;
            this.descriptionStringResId = descriptionStringResId;
        }

        public int getRate() {
            return rate;
        }

        public int getDescriptionStringResId() {
            return descriptionStringResId;
        }

        /**
         * Only 5, 4 and 3 match exactly. Everything else, including negative or out-of-range
         * values, becomes NONE.
         */
        public static RouteRatingStars createFromRate(int rate) {
            switch (rate) {
                case 5:
                    return FIVE;
                case 4:
                    return FOUR;
                case 3:
                    return THREE;
                default:
                    return NONE;
            }
        }
    }
}
