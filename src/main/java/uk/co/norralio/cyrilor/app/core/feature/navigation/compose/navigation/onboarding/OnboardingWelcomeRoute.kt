/*
 * Shows the welcome screen on the view model's welcome background and tells the view model when
 * the user finishes it.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome.WelcomeScreen

internal class OnboardingWelcomeRoute(
    private val viewModel: OnboardingViewModel,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // Finishing calls finishWelcome with true, and this route navigates nowhere itself, so
        // what follows the welcome step is left to the view model.
        WelcomeScreen(
            viewModel.backgrounds.welcomeBackgroundRes,
            onWelcomeFinished = { viewModel.finishWelcome(true) },
        )
    }
}
