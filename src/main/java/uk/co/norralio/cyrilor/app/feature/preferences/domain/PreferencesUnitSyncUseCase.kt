/*
 * Records the current time, in epoch milliseconds, as the sync date for the unit and then runs the
 * preferences sync.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.domain

import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.account.preferences.PreferencesSyncImpl
import uk.co.norralio.cyrilor.app.feature.preferences.service.sync.PreferencesSyncDateDataStoreProvider
import uk.co.norralio.time.provider.KotlinTimeProvider

internal class PreferencesUnitSyncUseCase(
    private val preferencesSync: PreferencesSyncImpl,
    private val dateDataStoreProvider: PreferencesSyncDateDataStoreProvider,
    private val timeProvider: KotlinTimeProvider,
) : UseCase<Unit> {
    /**
     * The date is written before synchronize is called. If the sync throws, the date is already
     * stored.
     */
    override suspend fun execute() {
        // Store the current time as the sync date.
        dateDataStoreProvider.scheduleSyncForUnit(timeProvider.now().epochMillis)
        // Perform the sync.
        preferencesSync.synchronize()
    }
}
