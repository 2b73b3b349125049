/*
 * Shows the registration screen and forwards its register action to the shared onboarding view
 * model.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.RegisterScreen

internal class OnboardingRegisterRoute(
    val viewModel: OnboardingViewModel,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        RegisterScreen(
            onRegister = { viewModel.onRegister() },
        )
    }
}
