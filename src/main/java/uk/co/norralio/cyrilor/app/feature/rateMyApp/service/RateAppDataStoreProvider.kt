package uk.co.norralio.cyrilor.app.feature.rateMyApp.service

/**
 * Store of the rate-the-app prompt history.
 */
interface RateAppDataStoreProvider {
    /** Time of the latest prompt in epoch milliseconds, 0 when the user was never prompted. */
    suspend fun getLastPromptTimestamp(): Long
}
