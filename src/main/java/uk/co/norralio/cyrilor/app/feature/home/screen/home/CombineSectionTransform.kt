/*
 * Handles each combined emission from the section flows: asks the view model to start the
 * notifications section under the key NOTIFICATIONS, then emits Unit to the given collector.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform for combined flow: launches notifications section.
 */
internal class CombineSectionTransform(
    private val viewModel: HomeViewModel
) {
    suspend fun transform(collector: FlowCollector<Unit>, values: Array<Boolean>) {
        val location = HomeViewModel.LOCATION_PERMISSIONS
        with(viewModel) {
            launchSectionFlow("NOTIFICATIONS") { loadNotificationsSection() }
            collector.emit(Unit)
        }
    }
}
