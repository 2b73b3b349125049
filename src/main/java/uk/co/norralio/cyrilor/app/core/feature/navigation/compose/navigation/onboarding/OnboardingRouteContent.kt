package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.LoginScreen
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel

/*
 * The content of each destination of the onboarding graph (OnboardingNavigationBuilder): each shows
 * its step's route with the destination's back stack entry, which the nav host provides as the
 * view model store owner of the destination's content.
 */

@Composable
private fun currentEntry(): NavBackStackEntry = LocalViewModelStoreOwner.current as NavBackStackEntry

@Composable
internal fun AnimatedContentScope.onboardingHome(viewModel: OnboardingViewModel) =
    OnboardingHomeRoute(viewModel)(this, currentEntry())

/** The login form, prefilled with the destination's e-mail; it goes on through the view model. */
@Composable
internal fun AnimatedContentScope.onboardingLogin(navigator: Navigator, viewModel: OnboardingViewModel) =
    LoginScreen(onNavigate = viewModel::navigate, email = currentEntry().toRoute<OnboardingDestination.Login>().email)

@Composable
internal fun AnimatedContentScope.onboardingRegister(viewModel: OnboardingViewModel) =
    OnboardingRegisterRoute(viewModel)(this, currentEntry())

@Composable
internal fun AnimatedContentScope.onboardingWelcome(viewModel: OnboardingViewModel) =
    OnboardingWelcomeRoute(viewModel)(this, currentEntry())

@Composable
internal fun AnimatedContentScope.onboardingLocationPermission(viewModel: OnboardingViewModel) =
    OnboardingLocationPermissionRoute(viewModel)(this, currentEntry())

@Composable
internal fun AnimatedContentScope.onboardingNotificationPermission(viewModel: OnboardingViewModel) =
    OnboardingNotificationPermissionRoute(viewModel)(this, currentEntry())

@Composable
internal fun AnimatedContentScope.onboardingUpsell(viewModel: OnboardingViewModel) =
    OnboardingUpsellRoute(viewModel)(this, currentEntry())

@Composable
internal fun AnimatedContentScope.onboardingNewsletter(viewModel: OnboardingViewModel) =
    OnboardingNewsletterRoute(viewModel)(this, currentEntry())
