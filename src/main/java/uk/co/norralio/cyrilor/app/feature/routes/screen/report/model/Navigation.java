/*
 * Defines navigation events for the report package; Back is the only event and is exposed as a
 * shared INSTANCE.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.report.model;

public abstract class Navigation {
    public static final class Back extends Navigation {
        public static final Back INSTANCE = new Back();
    }
}
