package uk.co.norralio.cyrilor.app.feature.preferences.domain

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import uk.co.norralio.cyrilor.app.core.feature.work.WorkEnqueuerImpl
import uk.co.norralio.cyrilor.app.core.util.work.defaultWorkConstraints
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model.MarketingPreferences
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesDataStoreProvider
import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.service.MarketingPreferencesWorker
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase

/**
 * Saves the marketing choice locally, then hands it to a one-time background job run by
 * MarketingPreferencesWorker, under a unique work name.
 */
internal class UpdateMarketingPreferencesUseCase(
    private val workEnqueuer: WorkEnqueuerImpl,
    private val dataStoreProvider: MarketingPreferencesDataStoreProvider,
) : ParametrizedUseCase<Unit, UpdateMarketingPreferencesUseCase.Params> {
    override suspend fun execute(params: Params) {
        // Both MarketingPreferences fields get the same flag, so one toggle sets both.
        val marketingPreferences = MarketingPreferences(
            params.isEnabled,
            params.isEnabled,
        )
        dataStoreProvider.updateMarketingPreferences(marketingPreferences)

        // The flag travels to the worker as input data under this key string.
        val data = workDataOf("marketing_preferences_key" to params.isEnabled)

        val constraints = defaultWorkConstraints()

        // With LINEAR backoff at 60 seconds, WorkManager waits 60, 120, then 180 seconds between
        // retries.
        val uploadWorkRequest = OneTimeWorkRequestBuilder<MarketingPreferencesWorker>()
            .setConstraints(constraints)
            .setInputData(data)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 60L, TimeUnit.SECONDS)
            .addTag("MarketingPreferenceWorker")
            .build()

        // With REPLACE and this unique name, WorkManager cancels an unfinished job of the same
        // name. Only the latest toggle is left pending.
        workEnqueuer.enqueueUniqueWork(
            ExistingWorkPolicy.REPLACE,
            uploadWorkRequest,
            "MarketingPreferenceWorker",
        )
    }

    data class Params(
        val isEnabled: Boolean,
    )
}
