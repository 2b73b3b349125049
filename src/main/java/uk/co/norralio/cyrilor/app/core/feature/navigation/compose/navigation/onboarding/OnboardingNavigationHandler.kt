package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingNavigation

/**
 * The login form's navigation handler (OnboardingLoginRoute): each step the form asks for goes
 * through the onboarding view model, whose navigation OnboardingNavHost follows on the navigator's
 * nav controller.
 */
internal fun buildOnboardingNavigationBuilder(
    @Suppress("UNUSED_PARAMETER") navigator: Navigator,
    viewModel: OnboardingViewModel,
): (OnboardingNavigation) -> Unit = viewModel::navigate
