/*
 * Hosts the analytics opt-in preferences screen: it draws the Compose UI from a fragment-scoped
 * view model and shows the bottom navigation through the activity-scoped view model. It then
 * observes the view model's navigation events, opening a browser for the info links or popping the
 * back stack on Back.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.analyticsScreenProps
import uk.co.norralio.cyrilor.app.core.extension.browser.openBrowser
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.model.Navigation
import androidx.lifecycle.asLiveData
import uk.co.norralio.material.theme.AppTheme

/**
 * Preferences screen for the analytics opt-in, with links to the privacy policy and telemetry information.
 */
@AndroidEntryPoint
class AnalyticsFragment : Hilt_AnalyticsFragment() {

    /**
     * The getter runs getString on every read, so it needs the fragment to be attached to a
     * context.
     */
    override val analyticsScreenProps: AnalyticsScreenProps?
        get() = analyticsScreenProps(
            getString(uk.co.norralio.cyrilor.R.string.screen_name_my_preferences_analytics_opt_in)
        )

    /**
     * The same instance is passed to the Compose screen and observed below, so events raised by
     * the UI reach the navigation observer.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    /**
     * Activity-scoped, so visibility set here is shared with the host activity and other
     * fragments.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    private val navigator by lazyNavigator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        AppTheme {
            AnalyticsScreens(analyticsViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again on each view creation so returning to this screen restores the bottom
        // navigation.
        mainActivityViewModel.setBottomNavigationVisible(true)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed;
        // other Navigation subtypes are ignored.
        analyticsViewModel.navigation.asLiveData().observe(viewLifecycleOwner) { navigateTo ->
            when (navigateTo) {
                is Navigation.AnalyticsInfo -> openBrowser(
                    requireContext(),
                    requireActivity().getString(
                        uk.co.norralio.cyrilor.R.string.about_cyrilor_privacy_policy
                    )
                )
                is Navigation.TelemetryInfo -> openBrowser(
                    requireContext(),
                    requireActivity().getString(
                        uk.co.norralio.cyrilor.R.string.telemetry_link
                    )
                )
                is Navigation.Back -> {
                    // Leaves this screen by removing it from the nav controller's back stack.
                    navigator.navController.popBackStack()
                }
                else -> {}
            }
        }
    }
}
