/*
 * Selects the screen for a tab index in the view model's state.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import kotlinx.coroutines.flow.update

class TabClickedAction(
    private val viewModel: SavedViewModel,
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        // An index outside the screens list leaves the state unchanged; for example, index 3 with
        // two screens returns the same state.
        viewModel.viewState.update { state ->
            state.screens.getOrNull(index)?.let { state.copy(selectedScreen = it) } ?: state
        }
    }
}
