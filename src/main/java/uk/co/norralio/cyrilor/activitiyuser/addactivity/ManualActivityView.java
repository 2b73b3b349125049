package uk.co.norralio.cyrilor.activitiyuser.addactivity;

import java.util.List;

import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

/**
 * The screen side of adding a manual activity. Its presenter shows routes or an empty state, or
 * moves on to My Activities.
 */
public interface ManualActivityView {

    /**
     * Display the supplied route metadata
     * @param routes The routes to display
     */
    void displayRoutes(List<RouteMetadata> routes);

    /**
     * Display a message to user if no data supplied
     */
    void displayEmpty();

    /**
     * Displays the MyActivities screen
     */
    void openMyActivitiesScreen();
}
