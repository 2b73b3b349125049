package uk.co.norralio.cyrilor.app.feature.search.domain

import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.search.service.recents.RecentsService

/** Forgets the results the user picked in each search (on log-out). */
class ResetSearchRecentsUseCase(
    private val dataStore: OsDataStore,
    private val recents: List<RecentsService>,
) : UseCase<Unit> {

    override suspend fun execute() = dataStore.edit { preferences ->
        recents.forEach { preferences.remove(it.recentsKey) }
    }
}
