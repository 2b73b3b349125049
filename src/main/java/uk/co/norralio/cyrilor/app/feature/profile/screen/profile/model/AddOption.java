/*
 * Models the options for adding content on the profile screen, as items in a bottom-sheet Option
 * list. The base class stores an icon and a name resource and always reports the PRIMARY colour
 * set. Each of the three subclasses exposes a shared INSTANCE built with its own resources. Each
 * subclass equals any object of the same subclass and hashes to a fixed constant, so instances act
 * as tags whatever resources they hold.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Colors;
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option;

public abstract class AddOption implements Option {
    public final Integer iconRes;
    public final int nameRes;
    public final Colors colors;

    /**
     * iconRes is boxed, but each shared instance passes a drawable. Callers cannot choose the
     * colours, which are fixed to PRIMARY here.
     */
    public AddOption(Integer iconRes, int nameRes) {
        Colors primary = Colors.PRIMARY;
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        colors = primary;
    }

    @Override
    public final Colors getColors() {
        return colors;
    }

    @Override
    public final Integer getIconRes() {
        return iconRes;
    }

    @Override
    public final int getNameRes() {
        return nameRes;
    }

    public static final class RecordActivity extends AddOption {
        public static final AddOption.RecordActivity INSTANCE = new AddOption.RecordActivity(R.drawable.ic_activity_record,
                R.string.user_profile_record_option_title);

        public RecordActivity(Integer iconRes, int nameRes) {
            super(iconRes, nameRes);
        }

        /**
         * Ignores iconRes and nameRes, so a RecordActivity made with other resources still equals
         * INSTANCE.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddOption.RecordActivity)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1987369909;
        }

        @Override
        public final String toString() {
            return "RecordActivity";
        }
    }

    public static final class ContinueRecording extends AddOption {
        /**
         * Uses the same drawable as RecordActivity; only the name resource tells the two options
         * apart.
         */
        public static final AddOption.ContinueRecording INSTANCE = new AddOption.ContinueRecording(R.drawable.ic_activity_record,
                R.string.user_profile_continue_recording_option_title);

        public ContinueRecording(Integer iconRes, int nameRes) {
            super(iconRes, nameRes);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddOption.ContinueRecording)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A per-class constant keeps hashCode consistent with the class-only equals check
            // above.
            return 573586357;
        }

        @Override
        public final String toString() {
            return "ContinueRecording";
        }
    }

    public static final class AddActivity extends AddOption {
        public static final AddOption.AddActivity INSTANCE = new AddOption.AddActivity(R.drawable.ic_bar_chart_square_01,
                R.string.user_profile_add_activity_option_title);

        public AddActivity(Integer iconRes, int nameRes) {
            super(iconRes, nameRes);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddOption.AddActivity)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 448346555;
        }

        @Override
        public final String toString() {
            return "AddActivity";
        }
    }
}
