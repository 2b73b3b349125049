/*
 * Acts as a two-mode callback over one Navigator and one OnboardingViewModel. Which secondary
 * constructor is used sets the mode. With (viewModel, navigator) it registers every onboarding
 * destination, and the deep links for Login and Register, on a NavGraphBuilder. With (navigator,
 * viewModel) it takes a deep-link Uri, moves to the Home destination, passes the Uri to the view
 * model and clears loading. The two constructors differ only in parameter order.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingViewModel

/**
 * The primary constructor is private, so kind can only be 0 or 1, set through the secondary
 * constructors.
 */
class OnboardingNavigationBuilder private constructor(
    private val kind: Int,
    private val navigator: Navigator,
    private val viewModel: OnboardingViewModel
) : (Any?) -> Any? {

    constructor(
        navigator: Navigator,
        viewModel: OnboardingViewModel
    ) : this(1, navigator, viewModel)

    constructor(
        viewModel: OnboardingViewModel,
        navigator: Navigator
    ) : this(0, navigator, viewModel)

    /**
     * The argument must be a NavGraphBuilder for kind 0 and a Uri for any other kind. A mismatched
     * type fails the cast with ClassCastException.
     */
    override fun invoke(navGraphBuilder: Any?) : Any = when(kind) {
        0 -> (navGraphBuilder as NavGraphBuilder).run {
            composable<OnboardingDestination.Home> {
                onboardingHome(
                    viewModel = viewModel
                )
            }

            // Login passes typeMap so its route arguments can be rebuilt from the back stack and
            // from deep links.
            composable<OnboardingDestination.Login>(
                typeMap = OnboardingDestination.Login.typeMap,
                deepLinks = listOf(
                    OnboardingDestination.Login.loginDeeplink()
                )
            ) {
                onboardingLogin(
                    navigator = navigator,
                    viewModel = viewModel
                )
            }

            // The Register deep-link pattern is read from the view model once, when the graph is
            // built, not each time the link is matched.
            composable<OnboardingDestination.Register>(
                deepLinks = listOf(
                    OnboardingDestination.Register.registerDeeplink(
                        viewModel.registerDeeplinkPattern
                    )
                )
            ) {
                onboardingRegister(
                    viewModel
                )
            }

            composable<OnboardingDestination.Welcome> {
                onboardingWelcome(
                    viewModel = viewModel
                )
            }

            composable<OnboardingDestination.RequestLocationPermission> {
                onboardingLocationPermission(
                    viewModel = viewModel
                )
            }

            composable<OnboardingDestination.RequestNotificationPermission> {
                onboardingNotificationPermission(
                    viewModel = viewModel
                )
            }

            composable<OnboardingDestination.Upsell> {
                onboardingUpsell(
                    viewModel = viewModel
                )
            }

            composable<OnboardingDestination.Newsletter> {
                onboardingNewsletter(
                    viewModel = viewModel
                )
            }
        }
        else -> (navGraphBuilder as Uri).run {
            // The order here matters: Home is pushed first, then the view model gets the Uri, and
            // loading is cleared last, only after the deep link has been handed over.
            navigator
                .navigate(
                    OnboardingDestination.Home
                )

            viewModel.onDeeplink(
                this
            )

            viewModel
                .setLoading(
                    false
                )

            // The explicit Unit makes this branch yield a non-null value, as the Any return type
            // requires.
            Unit
        }
    }
}
