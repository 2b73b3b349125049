/*
 * Describes switch-style settings rows for analytics options, each pairing a title string resource
 * with a description string resource. There are two singleton cases, Mapbox telemetry and usage
 * analytics. Each builds its INSTANCE with the description id first and the title id second.
 * Because the base is a SwitchItem, every instance reports isEnabled() as false.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

import uk.co.norralio.cyrilor.R;

public abstract class AnalyticsItem extends Item.SwitchItem {
    public final int analyticsTitleResId;
    public final Integer descriptionResId;

    public AnalyticsItem(Integer descriptionResId, int titleResId) {
        // The flags value 0 has no effect, since SwitchItem ignores its flags. The title id ends
        // up stored in both titleResId and analyticsTitleResId.
        super(titleResId, 0);
        this.analyticsTitleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    @Override
    public final int getTitleResId() {
        return analyticsTitleResId;
    }

    public static final class MapboxTelemetry extends AnalyticsItem {
        public static final AnalyticsItem.MapboxTelemetry INSTANCE = new AnalyticsItem.MapboxTelemetry(
                R.string.analytics_mapbox_description, R.string.analytics_mapbox);

        /**
         * Equality depends only on type, so two MapboxTelemetry objects built with different
         * resource ids still compare equal and share the fixed hash below.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AnalyticsItem.MapboxTelemetry)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -791606321;
        }

        @Override
        public final String toString() {
            return "MapboxTelemetry";
        }

        public MapboxTelemetry(Integer descriptionResId, int titleResId) {
            super(descriptionResId, titleResId);
        }
    }

    public static final class UsageAnalytics extends AnalyticsItem {
        public static final AnalyticsItem.UsageAnalytics INSTANCE = new AnalyticsItem.UsageAnalytics(
                R.string.analytics_usage_description, R.string.analytics_usage);

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AnalyticsItem.UsageAnalytics)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 131674112;
        }

        @Override
        public final String toString() {
            return "UsageAnalytics";
        }

        public UsageAnalytics(Integer descriptionResId, int titleResId) {
            super(descriptionResId, titleResId);
        }
    }
}
