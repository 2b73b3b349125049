/*
 * Models a navigation event with one stateless case, Back, kept as a singleton whose equals,
 * hashCode and toString treat every Back instance alike.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.select;

public abstract class Navigation {
    public static final class Back extends Navigation {
        public static final Navigation.Back INSTANCE = new Navigation.Back();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any Back instance counts as equal, since it carries no state.
            if (!(o instanceof Navigation.Back)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 217334274;
        }

        @Override
        public final String toString() {
            return "Back";
        }
    }
}
