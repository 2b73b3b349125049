/*
 * Names the settings destinations the onboarding flow can open: location and notification. Each is
 * a final class with one shared instance. It equals any other object of its own class, has a fixed
 * hash and uses its simple name as text, so callers can compare or switch on the value.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model;

public interface OnboardingSettingsNavigation {
    final class Location implements OnboardingSettingsNavigation {
        public static final Location instance = new Location();

        /**
         * Equality by type lets a newly built Location match the shared instance.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof Location) ? false : true;
        }

        @Override
        public final int hashCode() {
            return 1181233906;
        }

        @Override
        public final String toString() {
            return "Location";
        }
    }

    final class Notification implements OnboardingSettingsNavigation {
        public static final Notification instance = new Notification();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof Notification) ? false : true;
        }

        @Override
        public final int hashCode() {
            return -949144152;
        }

        @Override
        public final String toString() {
            return "Notification";
        }
    }
}
