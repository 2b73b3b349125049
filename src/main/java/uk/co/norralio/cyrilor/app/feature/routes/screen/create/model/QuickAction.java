/*
 * Describes the quick actions offered while creating a route, and each subclass carries only an
 * Android string resource id for its label. The five subclasses, AddLocation, EditWaypoint, Loop,
 * Retrace and Reverse, each expose a shared instance built with its own R.string id. Equality
 * depends on the subclass alone, so the label id never affects equals or hashCode.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model;

import uk.co.norralio.cyrilor.R;

public abstract class QuickAction {

    /**
     * Resource id of the label text, fixed at construction; it is a plain int that is not checked,
     * so any id passed to a subclass constructor is kept as given.
     */
    public final int labelResId;

    public QuickAction(int labelResId) {
        this.labelResId = labelResId;
    }

    public static final class AddLocation extends QuickAction {

        /**
         * Built with R.string.pin_add_to_route; another AddLocation built with a different id
         * would still equal this instance, because equals ignores labelResId.
         */
        public static final QuickAction.AddLocation instance = new QuickAction.AddLocation(R.string.pin_add_to_route);

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddLocation)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed constant per subclass, matching the type-only equals so that equal objects
         * always hash alike.
         */
        @Override
        public final int hashCode() {
            return 920712764;
        }

        @Override
        public final String toString() {
            return "AddLocation";
        }

        /**
         * Public, so extra AddLocation objects can exist; they compare equal to instance even when
         * their label id differs.
         */
        public AddLocation(int labelResId) {
            super(labelResId);
        }
    }

    public static final class EditWaypoint extends QuickAction {

        public static final QuickAction.EditWaypoint instance = new QuickAction.EditWaypoint(R.string.waypoints_edit_button);

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditWaypoint)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1241850331;
        }

        @Override
        public final String toString() {
            return "EditWaypoint";
        }

        public EditWaypoint(int labelResId) {
            super(labelResId);
        }
    }

    public static final class Loop extends QuickAction {

        /**
         * Same shape as the other subclasses: only the resource id, here R.string.route_plot_loop,
         * sets it apart, and equals does not compare that id.
         */
        public static final QuickAction.Loop instance = new QuickAction.Loop(R.string.route_plot_loop);

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loop)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1553527138;
        }

        @Override
        public final String toString() {
            return "Loop";
        }

        public Loop(int labelResId) {
            super(labelResId);
        }
    }

    public static final class Retrace extends QuickAction {

        public static final QuickAction.Retrace instance = new QuickAction.Retrace(R.string.route_plot_retrace);

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Retrace)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2105816904;
        }

        @Override
        public final String toString() {
            return "Retrace";
        }

        public Retrace(int labelResId) {
            super(labelResId);
        }
    }

    public static final class Reverse extends QuickAction {

        public static final QuickAction.Reverse instance = new QuickAction.Reverse(R.string.route_plot_reverse);

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Reverse)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2104340312;
        }

        @Override
        public final String toString() {
            return "Reverse";
        }

        public Reverse(int labelResId) {
            super(labelResId);
        }
    }
}
