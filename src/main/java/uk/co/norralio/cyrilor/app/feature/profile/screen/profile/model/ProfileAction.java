/*
 * Defines the actions listed on the user profile, each pairing a name string with an icon drawable
 * in public final fields. Each of the three subclasses exposes a shared INSTANCE. Each treats
 * every object of its own class as equal, returns a constant hash and prints its simple name.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model;

import uk.co.norralio.cyrilor.R;

public abstract class ProfileAction {
    public final int nameRes;
    public final int iconRes;

    /**
     * The order is name first, then icon, the reverse of AddOption's constructor. Swapped
     * arguments still compile because both are int, so check the order when adding an action.
     */
    public ProfileAction(int nameRes, int iconRes) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }

    public static final class SharedRoutes extends ProfileAction {
        public static final ProfileAction.SharedRoutes INSTANCE = new ProfileAction.SharedRoutes(
                R.string.user_profile_action_shared_routes,
                R.drawable.ic_nav_routes);

        public SharedRoutes(int nameRes, int iconRes) {
            super(nameRes, iconRes);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only the class is checked, so the stored name and icon play no part in equality.
            if (!(o instanceof ProfileAction.SharedRoutes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1500362277;
        }

        @Override
        public final String toString() {
            return "SharedRoutes";
        }
    }

    public static final class Activities extends ProfileAction {
        public static final ProfileAction.Activities INSTANCE = new ProfileAction.Activities(
                R.string.user_profile_action_activities,
                R.drawable.ic_bar_chart_square_01);

        public Activities(int nameRes, int iconRes) {
            super(nameRes, iconRes);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileAction.Activities)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2128607417;
        }

        @Override
        public final String toString() {
            return "Activities";
        }
    }

    public static final class Reviews extends ProfileAction {
        public static final ProfileAction.Reviews INSTANCE = new ProfileAction.Reviews(
                R.string.user_profile_action_reviews,
                R.drawable.ic_message_text_square_02);

        public Reviews(int nameRes, int iconRes) {
            super(nameRes, iconRes);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileAction.Reviews)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -636138801;
        }

        @Override
        public final String toString() {
            return "Reviews";
        }
    }
}
