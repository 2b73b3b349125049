/*
 * Names three tooltip modes for the create-route screen, Intro, SnapToPath and Idle, as classes
 * with no fields. Each exposes a shared instance, and equals matches on class alone, so any two
 * objects of the same mode compare equal. hashCode returns a fixed constant per class, and
 * toString returns the class name.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.model;

public interface CreateRouteTooltipMode {

    final class Intro implements CreateRouteTooltipMode {

        /**
         * Shared instance; the implicit public constructor still allows other Intro objects, and
         * they equal this one.
         */
        public static final CreateRouteTooltipMode.Intro instance = new CreateRouteTooltipMode.Intro();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Intro)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 112621638;
        }

        @Override
        public final String toString() {
            return "Intro";
        }
    }

    final class SnapToPath implements CreateRouteTooltipMode {

        public static final CreateRouteTooltipMode.SnapToPath instance = new CreateRouteTooltipMode.SnapToPath();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SnapToPath)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 999461904;
        }

        @Override
        public final String toString() {
            return "SnapToPath";
        }
    }

    final class Idle implements CreateRouteTooltipMode {

        /**
         * Idle carries no data either, so its fixed hashCode stays consistent with equality that
         * checks only the type.
         */
        public static final CreateRouteTooltipMode.Idle instance = new CreateRouteTooltipMode.Idle();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Idle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 557812410;
        }

        @Override
        public final String toString() {
            return "Idle";
        }
    }
}
