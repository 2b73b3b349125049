/*
 * Chooses the two add-menu options shown on the profile screen, depending on whether an activity
 * is being tracked right now. Tracking counts as active when the tracking service is running and
 * its current state is active, or, failing that, when the isTracking flow's first value is true.
 * The result always holds exactly two options: a recording entry first, then AddActivity.
 */
package uk.co.norralio.cyrilor.app.feature.profile.domain

import kotlinx.coroutines.flow.first
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.AddOption
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingManager
import uk.co.norralio.cyrilor.wearcommon.extension.isActive
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState

class AddOptionsUseCase(private val trackingManager: TrackingManager) : UseCase<List<Option>> {

    // Any failure while reading the tracking sources counts as "not active".
    private suspend fun isTrackingActive(trackingManager: TrackingManager): Boolean =
        runCatching {
            if (trackingManager.isServiceRunning()) {
                val state: TrackingState? = trackingManager.trackingState().first()
                // A null or inactive state is not final; it falls through to the isTracking check
                // below.
                if (state != null && state.isActive()) {
                    return@runCatching true
                }
            }
            // This is reached when the service is not running or its state is not active; a null
            // emission compares unequal to true, so it counts as not tracking.
            trackingManager.isTracking().first() == true
        }.getOrElse {
            false
        }

    override suspend fun execute(): List<Option> {
        val isCurrentlyTracking = isTrackingActive(trackingManager)
        // A list of the form [ContinueRecording, AddActivity] is built when tracking is active;
        // otherwise RecordActivity takes the first slot.
        val result = listOf(
            if (isCurrentlyTracking) AddOption.ContinueRecording.INSTANCE else AddOption.RecordActivity.INSTANCE,
            AddOption.AddActivity.INSTANCE,
        )
        return result
    }
}
