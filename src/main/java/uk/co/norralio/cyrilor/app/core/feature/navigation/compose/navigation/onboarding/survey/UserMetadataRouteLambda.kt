/*
 * Passed as the builder of the survey's nested graph, so its destinations are registered inside
 * Graph.Onboarding.UserMetadata. It holds the onboarding view model and the navigator, and every
 * callback it wires up reaches those same two instances.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.survey

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataScreen

/**
 * The onboarding survey graph's destinations (Graph.Onboarding.UserMetadata): the user-metadata
 * survey, whose completion runs [SurveyCompleteAction] (the onboarding view model goes on).
 */
class UserMetadataRouteLambda(
    private val viewModel: OnboardingViewModel,
    private val navigator: Navigator,
) : (NavGraphBuilder) -> Unit {
    /**
     * Called once, while the nested graph is built, with that graph's builder rather than the
     * host's root builder.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<UserMetadataDestination.UserMetadata> {
            // Each completion builds a new SurveyCompleteAction from the held navigator and view
            // model, and then runs it.
            UserMetadataScreen(
                onBack = { navigator.navigateUp() },
                onSurveyCompleted = { SurveyCompleteAction(navigator, viewModel).invoke() },
            )
        }
    }
}
