package uk.co.norralio.cyrilor.app.alerts;

/**
 * Receives the choice made on an {@link OsAlertOverlayWidget}. Callers that only act on the
 * positive choice leave the negative one empty.
 */
public interface AlertOverlayCallback {

    void onPositive();

    default void onNegative() {
    }
}
