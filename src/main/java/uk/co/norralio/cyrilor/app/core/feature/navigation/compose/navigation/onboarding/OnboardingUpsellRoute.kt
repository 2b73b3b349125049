/*
 * Shows the upsell step and picks the next destination from the onboarding config: if the upsell
 * order is reversed, login comes next, and otherwise the welcome step does. Subscribing and
 * skipping follow the same branch and differ only in which email login receives.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingNavigation
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.OnboardingUpsellScreen

internal class OnboardingUpsellRoute(
    private val viewModel: OnboardingViewModel,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        OnboardingUpsellScreen(
            onSubscribed = { email ->
                viewModel.updateUri(email)

                if (viewModel.onboardingConfig.isReverseUpsellOrder()) {
                    viewModel.navigate(OnboardingNavigation.Login(email))
                } else {
                    viewModel.navigate(OnboardingNavigation.Welcome)
                }
            },
            onSkip = {
                if (viewModel.onboardingConfig.isReverseUpsellOrder()) {
                    // Skipping supplies no email, so login gets the uri the view model already
                    // holds.
                    viewModel.navigate(OnboardingNavigation.Login(viewModel.uri.value))
                } else {
                    viewModel.navigate(OnboardingNavigation.Welcome)
                }
            },
        )
    }
}
