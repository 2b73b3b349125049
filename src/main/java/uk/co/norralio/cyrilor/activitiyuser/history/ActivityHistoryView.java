package uk.co.norralio.cyrilor.activitiyuser.history;

import java.util.List;

import uk.co.norralio.cyrilor.activitiyuser.model.ActivityUser;

/**
 * The history screen's contract. For each list it loads, the presenter calls exactly one of these
 * methods.
 */
public interface ActivityHistoryView {

    /**
     * Display the supplied activities
     * @param activities The activities to display
     */
    void displayActivities(List<ActivityUser> activities);

    /**
     * Display a message to user if no data supplied
     */
    void displayEmpty();
}
