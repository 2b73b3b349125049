package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingNavigationBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password.ResetPasswordDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password.resetPasswordGraph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.survey.userMetadataGraph
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter.NewsletterViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingNavigation

/**
 * The onboarding navigation: starts at the landing screen and follows the view model's
 * navigation; [onFinished] hands over to MainActivity. Once the user signs in, the newsletter
 * step's sign-up (the activity's NewsletterViewModel) is sent. OnboardingNavigationBuilder builds the
 * steps' graph (with the login and register links); resetPasswordGraph the reset-link steps;
 * userMetadataGraph the onboarding survey (which nothing in the commit navigates to).
 */
@Composable
fun OnboardingNavHost(viewModel: OnboardingViewModel, onFinished: () -> Unit) {
    val navController = rememberNavController()
    val newsletter: NewsletterViewModel = hiltViewModel()
    LaunchedEffect(viewModel) {
        viewModel.navigation.collect { navigation ->
            when (navigation) {
                is OnboardingNavigation.Login -> navController.navigate(OnboardingDestination.Login(navigation.email))
                OnboardingNavigation.Register -> navController.navigate(OnboardingDestination.Register)
                is OnboardingNavigation.ResetPassword -> navController.navigate(ResetPasswordDestination.Email(navigation.email))
                OnboardingNavigation.Welcome -> navController.navigate(OnboardingDestination.Welcome)
                OnboardingNavigation.RequestLocationPermission -> {
                    newsletter.onSignedIn()
                    navController.navigate(OnboardingDestination.RequestLocationPermission) {
                        // signed in: back no longer leads to the sign-in forms
                        popUpTo(OnboardingDestination.Home) { inclusive = true }
                    }
                }
                OnboardingNavigation.RequestNotificationPermission ->
                    navController.navigate(OnboardingDestination.RequestNotificationPermission)
                OnboardingNavigation.Upsell -> navController.navigate(OnboardingDestination.Upsell)
                OnboardingNavigation.Newsletter -> navController.navigate(OnboardingDestination.Newsletter)
                OnboardingNavigation.Main -> onFinished()
            }
        }
    }
    val navigator = remember(navController) { Navigator(navController) }
    NavHost(navController = navController, startDestination = OnboardingDestination.Home) {
        // the steps (with the login and register links), then the reset-link steps the login form opens, then the survey
        OnboardingNavigationBuilder(viewModel, navigator)(this)
        resetPasswordGraph(navigator)
        userMetadataGraph(viewModel, navigator)
    }
}
