package uk.co.norralio.cyrilor.app.feature.account.service

import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider

/**
 * Removes the signed-out user's data kept on the device: their unit preferences. (The older Hilt component
 * also hands in the route, activity and offline-map removers and the style preferences; they join
 * here with their parts.)
 */
class MetadataRemovalService(
    private val unitPreferenceProvider: UnitPreferenceProvider,
) {
    suspend fun clearServices() {
        unitPreferenceProvider.clearLocalData()
    }
}
