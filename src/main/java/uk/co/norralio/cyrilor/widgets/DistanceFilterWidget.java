package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;

/**
 * {@link TextView} that displays a distance filter range.
 */
public class DistanceFilterWidget extends TextView {

    @Inject
    UnitPreferenceProvider mUnitPreferenceProvider;

    public DistanceFilterWidget(Context context) {
        super(context);
        init();
    }

    public DistanceFilterWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DistanceFilterWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DistanceFilterWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Set the text of this widget to be a range between two distances
     * @param lowerKilometres to show
     * @param upperKilometres to show
     */
    public void setDistanceRange(double lowerKilometres, double upperKilometres) {
        String lowerDistance = formattedDistance(getResources().getString(R.string.routes_filtering_no_min),
                lowerKilometres);
        String upperDistance = formattedDistance(getResources().getString(R.string.routes_filtering_no_max),
                upperKilometres);

        setText(String.format("%s - %s", lowerDistance, upperDistance));
    }

    private void init() {
        // The drawable is set before the edit-mode return so that it also shows in the layout
        // preview.
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_distance, 0, 0, 0);

        if (isInEditMode()) {
            return;
        }
        // In edit mode, injection is skipped and mUnitPreferenceProvider stays null. Only the -1
        // case can be formatted there.
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);
    }

    /**
     * Get the formatted distance of the value in the preferred unit
     * @param noDistanceText to show if the distance is not available (no max or no min)
     * @param kilometres to be used to get the distance value
     * @return the formatted distance in the preferred unit
     */
    private String formattedDistance(String noDistanceText, double kilometres) {
        // -1 marks a missing bound and is compared exactly. Any other value, including 0, is
        // formatted.
        if (kilometres == -1d) {
            return noDistanceText;
        } else {
            // Math.round returns a long, which matches %d, and rounds halves up: 12.5 becomes 13.
            // Locale.ENGLISH keeps the digits ASCII.
            return String.format(Locale.ENGLISH, "%d " + mUnitPreferenceProvider.getUnitPreference().getUnitAsString(),
                    Math.round(kilometres));
        }
    }
}
