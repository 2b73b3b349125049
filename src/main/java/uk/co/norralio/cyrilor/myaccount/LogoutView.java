package uk.co.norralio.cyrilor.myaccount;

import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;

/**
 * View used to send the update to the logout fragment
 */
public interface LogoutView {
    /**
     * Each logout outcome first calls displayProgress(false), then either displayLoginScreen or
     * displayError.
     */
    void displayProgress(boolean display);
    void displayNotSyncedDataAlert();
    void displayLoginScreen();
    void displayRemovingDataAlert();
    void displayError();
    Event convertEvent(AnalyticsEvent analyticsEvent);
}
