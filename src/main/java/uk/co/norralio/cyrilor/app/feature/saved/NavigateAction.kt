/*
 * Wraps the view model's navigate call as a callback that takes a saved-screen navigation target
 * and passes it on unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import uk.co.norralio.cyrilor.app.feature.saved.navigation.SavedNavigation

class NavigateAction(
    private val viewModel: SavedViewModel,
) : (SavedNavigation) -> Unit {
    override operator fun invoke(navigation: SavedNavigation) = viewModel.navigate(navigation)
}
