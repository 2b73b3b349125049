/*
 * Lists the three failure kinds of the routes list as singletons of one interface: a general
 * failure, a missing connection and an empty result. Each compares equal only to an instance of
 * its own class and prints its simple name. Callers can therefore match on the type or on the
 * INSTANCE object with the same result.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model;

public interface RouteListError {

    final class General implements RouteListError {
        public static final General INSTANCE = new General();

        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            } else {
                return o instanceof General;
            }
        }

        /**
         * A fixed constant stays consistent with equals, since every General equals every other
         * General; the other two classes follow the same pattern.
         */
        public final int hashCode() {
            return 1134074096;
        }

        public final String toString() {
            return "General";
        }
    }

    final class NoInternet implements RouteListError {
        public static final NoInternet INSTANCE = new NoInternet();

        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            } else {
                return o instanceof NoInternet;
            }
        }

        public final int hashCode() {
            return -1882260710;
        }

        public final String toString() {
            return "NoInternet";
        }
    }

    final class NoRoutes implements RouteListError {
        public static final NoRoutes INSTANCE = new NoRoutes();

        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            } else {
                return o instanceof NoRoutes;
            }
        }

        public final int hashCode() {
            return -395842205;
        }

        public final String toString() {
            return "NoRoutes";
        }
    }
}
