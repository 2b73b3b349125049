package uk.co.norralio.cyrilor.activitiyuser;

import androidx.annotation.StringRes;

import uk.co.norralio.cyrilor.R;

/**
 * The periods the older activity summary and its period spinner offer, in the spinner's order, each with its label.
 */
public enum ActivitiesPeriod {
    LAST_WEEK(R.string.activities_period_last_7_days),
    THIRTY_DAYS(R.string.activities_period_last_30_days),
    THREE_MONTHS(R.string.activities_period_last_3_months),
    SIX_MONTHS(R.string.activities_period_last_6_months),
    THIS_YEAR(R.string.activities_period_this_year);

    @StringRes
    private final int nameResId;

    ActivitiesPeriod(@StringRes int nameResId) {
        this.nameResId = nameResId;
    }

    public int getNameResId() {
        return nameResId;
    }
}
