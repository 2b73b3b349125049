/*
 * Picks a greeting string resource for the current local hour. The time comes from the injected
 * KotlinTimeProvider and is converted using the zone from KotlinTimeZoneProvider.
 */
package uk.co.norralio.cyrilor.app.feature.home.util;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.time.extension.InstantKt;
import uk.co.norralio.time.provider.KotlinTimeProvider;
import uk.co.norralio.time.provider.KotlinTimeZoneProvider;

public final class WelcomeTextProvider {
    public final KotlinTimeProvider timeProvider;

    public WelcomeTextProvider(KotlinTimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }

    /**
     * Hours 0 to 11 give good_morning, 12 to 16 give good_afternoon, and 17 onward gives
     * good_evening. For example, 16:59 gives afternoon and 17:00 gives evening. -1 marks an hour
     * that falls outside those ranges.
     */
    public final int greetingResId() {
        int hour = InstantKt.toLocalDateTime(this.timeProvider.now(), KotlinTimeZoneProvider.INSTANCE.getTimezone()).getHour();
        if (hour >= 0 && hour < 12) {
            return R.string.good_morning;
        }
        if (12 <= hour && hour < 17) {
            return R.string.good_afternoon;
        }
        if (17 <= hour && hour < 25) {
            return R.string.good_evening;
        }
        return -1;
    }
}
