package uk.co.norralio.cyrilor.rateapp;

/**
 * Told which of the rate-the-app panel's three buttons was pressed.
 */
public interface RateAppCallback {
    void onPositive();

    void onNegative();

    void onNeutral();
}
