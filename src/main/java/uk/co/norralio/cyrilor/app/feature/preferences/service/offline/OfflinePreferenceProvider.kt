package uk.co.norralio.cyrilor.app.feature.preferences.service.offline

import kotlinx.coroutines.flow.Flow

/**
 * Whether downloaded (offline) areas are shown on the map; null while the user has never chosen.
 */
interface OfflinePreferenceProvider {
    val offlineEnabledFlow: Flow<Boolean?>
}
