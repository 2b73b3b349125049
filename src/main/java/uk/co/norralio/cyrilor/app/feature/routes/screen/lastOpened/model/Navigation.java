/*
 * Defines a closed set of navigation targets as subclasses of an abstract base. Back carries no
 * data and is compared by type alone, while RouteDetails carries a route id and is compared by
 * that id, so either can serve as a value-like key in equality checks and hashing.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.model;

import TextFormatter.CommonHelpers;

public abstract class Navigation {

    public static final class Back extends Navigation {
        /**
         * Shared instance, though equality does not depend on it, since equals accepts any Back
         * object.
         */
        public static final Back INSTANCE = new Back();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Back;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, because every Back equals
            // every other Back.
            return 1201561813;
        }

        @Override
        public final String toString() {
            return "Back";
        }
    }

    public static final class RouteDetails extends Navigation {
        public final long routeID;

        public RouteDetails(long routeID) {
            this.routeID = routeID;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof RouteDetails) && this.routeID == ((RouteDetails) obj).routeID;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.routeID);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("RouteDetails(routeID=");
            // The helper receives the id text and the closing parenthesis to finish the prefix
            // already in the builder.
            return CommonHelpers.appendAndBuild(String.valueOf(this.routeID), ")", builder);
        }
    }
}
