/*
 * Defines a navigation hierarchy with one target, GoBack, whose shared instance equals any other
 * GoBack and has a fixed hash code.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.home.model;

public abstract class Navigation {

    /**
     * Navigate back
     */
    public static final class GoBack extends Navigation {
        public static final GoBack instance = new GoBack();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof GoBack;
        }

        @Override
        public final int hashCode() {
            return -20211081;
        }

        @Override
        public final String toString() {
            return "GoBack";
        }
    }
}
