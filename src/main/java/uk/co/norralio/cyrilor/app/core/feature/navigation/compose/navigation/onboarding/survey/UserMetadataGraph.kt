package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.survey

import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel

/**
 * The onboarding survey graph (Graph.Onboarding.UserMetadata) of the onboarding nav host, as the
 * first commit's host builds it beside the steps and the reset-password graph: it starts at
 * [UserMetadataDestination.UserMetadata], whose destinations [UserMetadataRouteLambda] adds.
 */
fun NavGraphBuilder.userMetadataGraph(viewModel: OnboardingViewModel, navigator: Navigator) {
    navigation<Graph.Onboarding.UserMetadata>(
        startDestination = UserMetadataDestination.UserMetadata.INSTANCE,
        builder = UserMetadataRouteLambda(viewModel, navigator),
    )
}
