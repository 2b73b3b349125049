/*
 * Navigation events for the visibility screen. Close is the sole subclass and is used through its
 * one shared instance.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility;

public abstract class ChangeVisibilityNavigation {

    public static final class Close extends ChangeVisibilityNavigation {
        public static final ChangeVisibilityNavigation.Close instance = new ChangeVisibilityNavigation.Close();
    }
}
