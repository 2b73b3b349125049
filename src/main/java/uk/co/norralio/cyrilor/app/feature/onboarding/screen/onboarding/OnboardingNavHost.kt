package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingHomeRoute
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingNavigation

/**
 * The onboarding navigation: starts at the landing screen and follows the view model's
 * navigation; [onFinished] hands over to MainActivity. The graph holds the steps whose screens
 * are in the build (OnboardingNavigationBuilder builds the whole graph once its routes' screens
 * join).
 */
@Composable
fun OnboardingNavHost(viewModel: OnboardingViewModel, onFinished: () -> Unit) {
    val navController = rememberNavController()
    LaunchedEffect(viewModel) {
        viewModel.navigation.collect { navigation ->
            when (navigation) {
                is OnboardingNavigation.Login -> navController.navigate(OnboardingDestination.Login(navigation.email))
                OnboardingNavigation.Welcome -> navController.navigate(OnboardingDestination.Welcome)
                OnboardingNavigation.Main -> onFinished()
            }
        }
    }
    NavHost(navController = navController, startDestination = OnboardingDestination.Home) {
        composable<OnboardingDestination.Home> { entry ->
            OnboardingHomeRoute(viewModel)(this, entry)
        }
    }
}
