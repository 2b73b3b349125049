/*
 * Shows the login screen and hands its navigation events to a handler built from the navigator and
 * the shared onboarding view model.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.LoginScreen
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel

internal class OnboardingLoginRoute(
    val navigator: Navigator,
    val viewModel: OnboardingViewModel,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        LoginScreen(
            onNavigate = remember(navigator, viewModel) {
                buildOnboardingNavigationBuilder(
                    navigator = navigator,
                    viewModel = viewModel,
                )
            },
        )
    }
}
