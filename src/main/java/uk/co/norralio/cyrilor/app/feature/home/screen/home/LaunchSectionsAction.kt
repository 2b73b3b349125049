/*
 * Runs a one-shot loader in the given scope and pushes each returned section into the view model
 * state in list order; an empty list changes nothing.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import kotlinx.coroutines.CoroutineScope

import uk.co.norralio.cyrilor.app.feature.home.model.HomeSection

internal class LaunchSectionsAction(
    private val loader: suspend (CoroutineScope) -> List<HomeSection>,
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        loader.invoke(scope).forEach { section ->
            viewModel.updateState(SectionAction(section, 0))
        }
    }
}
