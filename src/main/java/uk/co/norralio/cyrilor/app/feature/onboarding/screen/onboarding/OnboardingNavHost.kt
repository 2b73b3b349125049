package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingHomeRoute
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingLocationPermissionRoute
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingNotificationPermissionRoute
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingRegisterRoute
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingWelcomeRoute
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.login.LoginScreen
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingNavigation
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset.ResetPasswordEmailScreen
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.reset.model.ResetPasswordNavigation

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
                OnboardingNavigation.Register -> navController.navigate(OnboardingDestination.Register)
                is OnboardingNavigation.ResetPassword -> navController.navigate(OnboardingDestination.ResetPassword(navigation.email))
                OnboardingNavigation.Welcome -> navController.navigate(OnboardingDestination.Welcome)
                OnboardingNavigation.RequestLocationPermission ->
                    navController.navigate(OnboardingDestination.RequestLocationPermission) {
                        // signed in: back no longer leads to the sign-in forms
                        popUpTo(OnboardingDestination.Home) { inclusive = true }
                    }
                OnboardingNavigation.RequestNotificationPermission ->
                    navController.navigate(OnboardingDestination.RequestNotificationPermission)
                OnboardingNavigation.Main -> onFinished()
            }
        }
    }
    NavHost(navController = navController, startDestination = OnboardingDestination.Home) {
        composable<OnboardingDestination.Home> { entry ->
            OnboardingHomeRoute(viewModel)(this, entry)
        }
        composable<OnboardingDestination.Login> { entry ->
            LoginScreen(onNavigate = viewModel::navigate, email = entry.toRoute<OnboardingDestination.Login>().email)
        }
        composable<OnboardingDestination.ResetPassword> { entry ->
            ResetPasswordEmailScreen(entry.toRoute<OnboardingDestination.ResetPassword>().email, hiltViewModel()) { navigation ->
                // "back to log in": the login form that opened it
                if (navigation is ResetPasswordNavigation.Login) navController.popBackStack()
            }
        }
        composable<OnboardingDestination.Register> { entry ->
            OnboardingRegisterRoute(viewModel)(this, entry)
        }
        composable<OnboardingDestination.Welcome> { entry ->
            OnboardingWelcomeRoute(viewModel)(this, entry)
        }
        composable<OnboardingDestination.RequestLocationPermission> { entry ->
            OnboardingLocationPermissionRoute(viewModel)(this, entry)
        }
        composable<OnboardingDestination.RequestNotificationPermission> { entry ->
            OnboardingNotificationPermissionRoute(viewModel)(this, entry)
        }
    }
}
