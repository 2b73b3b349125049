/*
 * Lists the bottom sheets in the save-route package; ActivityTypeSelector is the only one and is
 * exposed as a shared INSTANCE.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save.model;

public abstract class SaveRouteBottomSheet {
    public static final class ActivityTypeSelector extends SaveRouteBottomSheet {
        public static final ActivityTypeSelector INSTANCE = new ActivityTypeSelector();
    }
}
