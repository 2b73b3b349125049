/*
 * Shows the notification-permission step on the view model's notification background and routes
 * the screen's reset, turn-on and skip actions to the shared view model.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome.RequestNotificationPermissionScreen

internal class OnboardingNotificationPermissionRoute(
    private val viewModel: OnboardingViewModel,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        RequestNotificationPermissionScreen(
            backgroundRes = viewModel.backgrounds.notificationBackgroundRes,
            { viewModel.onNotificationPermissionReset() },
            { viewModel.onTurnOnNotification() },
            { viewModel.onNotificationPermissionSkip() },
        )
    }
}
