package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph

/**
 * The reset-password graph of the onboarding nav host: the email step, then the summary,
 * both over the graph's ResetPasswordLinkViewModel; the first commit's destination lambdas show them.
 */
fun NavGraphBuilder.resetPasswordGraph(navigator: Navigator) {
    navigation<Graph.Onboarding.ResetPassword>(startDestination = ResetPasswordDestination.Email()) {
        composable<ResetPasswordDestination.Email> { entry ->
            `ResetPasswordNavigationKt$resetPasswordGraph$1$1`(navigator).invoke(this, entry, currentComposer, 0)
        }
        composable<ResetPasswordDestination.Summary> { entry ->
            `ResetPasswordNavigationKt$resetPasswordGraph$1$2`(navigator).invoke(this, entry, currentComposer, 0)
        }
    }
}
