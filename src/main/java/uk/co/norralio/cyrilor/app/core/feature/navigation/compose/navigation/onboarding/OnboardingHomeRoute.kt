package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.home.OnboardingScreen
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingNavigation

internal class OnboardingHomeRoute(
    val viewModel: OnboardingViewModel,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // The home background comes from the view model, which also follows the screen's buttons
        // (log in through onLogin, which puts the upsell first in the reversed order).
        OnboardingScreen(
            backgroundRes = viewModel.backgrounds.homeBackgroundRes,
            onNavigate = { if (it is OnboardingNavigation.Login) viewModel.onLogin() else viewModel.navigate(it) },
        )
    }
}
