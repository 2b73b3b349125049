package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.home.OnboardingScreen
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel

internal class OnboardingHomeRoute(
    val viewModel: OnboardingViewModel,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // Only the home background comes from the view model, and this route passes the screen no
        // callbacks.
        OnboardingScreen(
            backgroundRes = viewModel.backgrounds.homeBackgroundRes,
        )
    }
}
