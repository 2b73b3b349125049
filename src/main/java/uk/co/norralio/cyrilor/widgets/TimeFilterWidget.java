/*
 * Shows a duration range in a TextView with a timer icon on the left. Every constructor runs init,
 * so the icon is set however the view is created, and setTimeRange turns two second counts into
 * text such as "0:45 hrs - 2:00 hrs".
 */
package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import uk.co.norralio.cyrilor.R;

public class TimeFilterWidget extends TextView {
    public TimeFilterWidget(final Context context) {
        super(context);
        init();
    }

    public TimeFilterWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeFilterWidget(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TimeFilterWidget(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * A bound of -1 is shown as the matching no-min or no-max string resource instead of a time,
     * so either end of the range can be left open.
     */
    public void setTimeRange(final long fromSeconds, final long toSeconds) {
        String from = formattedTime(getResources().getString(R.string.routes_filtering_no_min), fromSeconds);
        String to = formattedTime(getResources().getString(R.string.routes_filtering_no_max), toSeconds);
        String fromTo = String.format("%s - %s", from, to);
        setText(fromTo);
    }

    private void init() {
        // The timer drawable goes in the start position at its own size, and each 0 leaves the
        // other three positions without a drawable.
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer, 0, 0, 0);
    }

    private String formattedTime(final String placeholder, final long secs) {
        if (secs == -1L) {
            return placeholder;
        } else {
            // Seconds left over after whole minutes are dropped. For example, 5400 gives 1 hour
            // and (5400 - 3600) / 60 = 30 minutes, which prints as "1:30 hrs", and 3599 prints as
            // "0:59 hrs".
            final long hours = TimeUnit.SECONDS.toHours(secs);
            final long minutes = TimeUnit.SECONDS.toMinutes(secs - TimeUnit.HOURS.toSeconds(hours));
            // Use English explicitly
            return String.format(Locale.ENGLISH,"%d:%02d hrs", Math.round(hours), Math.round(minutes));
        }
    }
}
