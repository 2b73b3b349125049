package uk.co.norralio.cyrilor.rateapp;

/**
 * Told when the feedback panel is submitted or closed.
 */
public interface RateAppFeedbackCallback {
    void onSubmit();

    void onClose();
}
