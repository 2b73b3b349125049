/*
 * Defines a navigation type with one nested variant, Finish, a stateless object exposed as a
 * shared instance.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.legends.model;

public interface Navigation {
    final class Finish implements Navigation {
        public static final Navigation.Finish instance = new Navigation.Finish();

        /**
         * Any two Finish objects compare equal and share a fixed hash code, so comparisons still
         * hold if a second instance is created.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Finish)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1251011513;
        }

        @Override
        public String toString() {
            return "Finish";
        }
    }
}
