/*
 * Navigation value type with a nested, field-less Back variant; Back does not override equals, so
 * comparisons rely on identity and callers use INSTANCE.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.welcome.model;

public interface WelcomeNavigation {
    final class Back implements WelcomeNavigation {
        public static final WelcomeNavigation.Back INSTANCE = new WelcomeNavigation.Back();
    }
}
