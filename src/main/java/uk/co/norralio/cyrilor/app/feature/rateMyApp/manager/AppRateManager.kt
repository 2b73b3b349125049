package uk.co.norralio.cyrilor.app.feature.rateMyApp.manager

import android.app.Activity

/**
 * Launches the store's in-app rating flow.
 */
interface AppRateManager {
    suspend fun launchRating(activity: Activity)
}
