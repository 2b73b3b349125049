/*
 * Collects a loader's flow of home sections and applies each emission to the view model state
 * until the flow ends.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import uk.co.norralio.cyrilor.app.feature.home.model.HomeSection

internal class LaunchSectionFlowAction(
    private val loader: suspend (CoroutineScope) -> Flow<HomeSection?>,
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A non-null section goes to updateState as a SectionAction with 0, while a null emission
        // removes the section keyed POPULAR_ROUTES instead.
        loader.invoke(scope).collect { section ->
            if (section != null) {
                viewModel.updateState(
                    SectionAction(section, 0),
                )
            } else {
                viewModel.removeSection("POPULAR_ROUTES")
            }
        }
    }
}
