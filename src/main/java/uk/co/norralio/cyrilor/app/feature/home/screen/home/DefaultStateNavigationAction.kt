/*
 * A no-argument function object that, when called, sends the home screen to the user profile.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation

internal class DefaultStateNavigationAction(
    private val viewModel: HomeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigate(HomeNavigation.UserProfile)
    }
}
