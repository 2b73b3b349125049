/*
 * Background job that sends a single marketing opt-in flag from its input data to the marketing
 * preferences service. A finished update returns success. Any exception is logged and replaced by
 * a Retry result, so the failure never leaves doWork.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import timber.log.Timber

import uk.co.norralio.cyrilor.app.core.util.work.runWork
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.MarketingPreferences

class MarketingPreferencesWorker(
    appContext: Context,
    params: WorkerParameters,
    private val marketingPreferencesService: MarketingPreferencesService,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork() =
        runWork {
            runCatching {
                // A missing input value defaults to false, which opts out of both preference
                // types.
                inputData.getBoolean("marketing_preferences_key", false)
                    .let { preferences ->
                        // A single opt-in flag is applied to both preference types
                        marketingPreferencesService.update(MarketingPreferences(preferences, preferences))
                        Result.success()
                    }
            }.onFailure {
                Timber.e("Failed to update marketing preferences, reason: ${it.message}")
            }.getOrElse {
                Result.Retry()
            }
        }
}
