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

        // The home background comes from the view model, which also follows the screen's buttons.
        OnboardingScreen(
            backgroundRes = viewModel.backgrounds.homeBackgroundRes,
            onNavigate = viewModel::navigate,
        )
    }
}
