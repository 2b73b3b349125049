/*
 * Shows the location-permission step on the view model's location background and hands the
 * screen's reset, turn-on and skip actions to the shared view model.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome.RequestLocationPermissionScreen

internal class OnboardingLocationPermissionRoute(
    private val viewModel: OnboardingViewModel,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // These callbacks are matched by position, so this order (reset, turn on, skip) must match
        // the screen's parameter order.
        RequestLocationPermissionScreen(
            backgroundRes = viewModel.backgrounds.locationBackgroundRes,
            { viewModel.onLocationPermissionReset() },
            { viewModel.onTurnOnLocation() },
            viewModel::onLocationPermissionSkip,
        )
    }
}
