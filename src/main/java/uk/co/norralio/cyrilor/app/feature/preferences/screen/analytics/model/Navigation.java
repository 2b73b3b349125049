/*
 * Defines three navigation targets: going back, or opening one of two info pages. Each target is a
 * final class with a shared static instance. Its equals accepts any object of the same class, and
 * hashCode and toString return fixed values, so targets compare by type alone.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.model;

public interface Navigation {

    /**
     * Return to the previous screen; any Back object equals any other.
     */
    final class Back implements Navigation {
        public static final Back instance = new Back();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof Back;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps hashCode consistent with equals, which matches by class alone.
            return 1094324498;
        }

        @Override
        public final String toString() {
            return "Back";
        }
    }

    /** Opens the privacy policy (the analytics opt-in's info link). */
    final class AnalyticsInfo implements Navigation {
        public static final AnalyticsInfo instance = new AnalyticsInfo();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof AnalyticsInfo;
        }

        @Override
        public final int hashCode() {
            return -546082508;
        }

        @Override
        public final String toString() {
            return "AnalyticsInfo";
        }
    }

    /** Opens the map telemetry's info page. */
    final class TelemetryInfo implements Navigation {
        public static final TelemetryInfo instance = new TelemetryInfo();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof TelemetryInfo;
        }

        @Override
        public final int hashCode() {
            return 1546299367;
        }

        @Override
        public final String toString() {
            return "TelemetryInfo";
        }
    }
}
