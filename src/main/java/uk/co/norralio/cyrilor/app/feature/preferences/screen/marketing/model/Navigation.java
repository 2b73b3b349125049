/*
 * Defines a navigation type with one target, Back, whose shared instance equals any other Back and
 * has a fixed hash code and name.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model;

public interface Navigation {

    final class Back implements Navigation {
        public static final Back instance = new Back();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof Back;
        }

        @Override
        public final int hashCode() {
            return -532379726;
        }

        @Override
        public final String toString() {
            return "Back";
        }
    }
}
