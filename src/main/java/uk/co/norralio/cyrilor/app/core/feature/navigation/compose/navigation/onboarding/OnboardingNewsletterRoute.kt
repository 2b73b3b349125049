/*
 * Shows the newsletter step and moves on to login when it finishes.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter.NewsletterScreen
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingNavigation

internal class OnboardingNewsletterRoute(
    val viewModel: OnboardingViewModel,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        NewsletterScreen(
            onFinished = { viewModel.navigate(OnboardingNavigation.Login(viewModel.uri.value)) },
        )
    }
}
