package uk.co.norralio.cyrilor.app.feature.preferences.domain

import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.account.preferences.PreferencesSyncImpl
import uk.co.norralio.cyrilor.app.feature.preferences.service.sync.PreferencesSyncDateDataStoreProvider
import uk.co.norralio.time.provider.KotlinTimeProvider

/**
 * This is used to sync all the user's preferences.
 */
internal class SchedulePreferencesSyncUseCase(
    private val preferencesSync: PreferencesSyncImpl,
    private val dateDataStoreProvider: PreferencesSyncDateDataStoreProvider,
    private val timeProvider: KotlinTimeProvider,
) : UseCase<Unit> {
    /**
     * Makes the same calls as PreferencesUnitSyncUseCase, including scheduleSyncForUnit. The date
     * is stored before synchronize, so a failed sync still leaves it in place.
     */
    override suspend fun execute() {
        // Store the current time as the sync date.
        dateDataStoreProvider.scheduleSyncForUnit(timeProvider.now().epochMillis)
        // Perform the sync.
        preferencesSync.synchronize()
    }
}
