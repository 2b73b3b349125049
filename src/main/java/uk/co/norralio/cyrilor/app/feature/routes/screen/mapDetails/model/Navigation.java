/*
 * Models the navigation requests of the map details screen as two subtypes of one base: Start,
 * which carries the id of the route to open, and Back, a shared singleton. Both define value
 * equality, so two requests compare equal whenever they ask for the same thing.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.model;

import TextFormatter.CommonHelpers;

public abstract class Navigation {

    public static final class Start extends Navigation {
        public final long routeId;

        public Start(final long routeId) {
            this.routeId = routeId;
        }

        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Start)) {
                return false;
            } else {
                final Start start = (Start) o;
                // Equal only when the route ids match, so two Start objects for route 7 are
                // interchangeable.
                return this.routeId == start.routeId;
            }
        }

        public final int hashCode() {
            return Long.hashCode(this.routeId);
        }

        public final String toString() {
            final StringBuilder sb = new StringBuilder("Start(routeID=");
            // The builder already holds the prefix, and the helper receives the id text and the
            // closing parenthesis together with it.
            return CommonHelpers.appendAndBuild(String.valueOf(routeId), ")", sb);
        }
    }

    public static final class Back extends Navigation {
        /**
         * One shared instance, though equals also matches any other Back by type.
         */
        public static final Back INSTANCE = new Back();

        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            } else {
                return o instanceof Back;
            }
        }

        public final int hashCode() {
            return 1185202236;
        }

        public final String toString() {
            return "Back";
        }
    }
}
