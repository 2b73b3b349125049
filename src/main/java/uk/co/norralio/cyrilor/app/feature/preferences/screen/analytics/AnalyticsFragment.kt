package uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.analyticsScreenPropsOf
import uk.co.norralio.cyrilor.app.core.extension.browser.openLink
import uk.co.norralio.cyrilor.app.core.extension.navigation.navigatorLazy
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.model.Navigation
import uk.co.norralio.material.theme.OsTheme

/**
 * Preferences screen for the analytics opt-in, with links to the privacy policy and telemetry information.
 */
@AndroidEntryPoint
class AnalyticsFragment : Hilt_AnalyticsFragment() {

    /**
     * Rebuilt on every read. getString needs the fragment attached to a context, so this must not
     * be read before attach.
     */
    override val analyticsScreenProps: AnalyticsScreenProps?
        get() = analyticsScreenPropsOf(
            this,
            getString(uk.co.norralio.cyrilor.R.string.screen_name_my_preferences_analytics_opt_in)
        )

    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    private val mainActivityViewModel: MainActivityViewModel by viewModels()

    private val navigator by navigatorLazy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        OsTheme {
            AnalyticsScreens(analyticsViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set to true each time the view is created.
        mainActivityViewModel.setNavigationEnabled(true)

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a
        // recreated view does not add a second one. Navigation values other than the three handled
        // here are ignored.
        analyticsViewModel.navigation.observe(viewLifecycleOwner) { navigateTo ->
            when (navigateTo) {
                Navigation.AnalyticsInfo -> requireContext().openLink(
                    requireActivity().getString(
                        uk.co.norralio.cyrilor.R.string.privacy_policy_link
                    )
                )
                Navigation.TelemetryInfo -> requireContext().openLink(
                    requireActivity().getString(
                        uk.co.norralio.cyrilor.R.string.telemetry_link
                    )
                )
                // Pops one entry, returning to the previous destination.
                Navigation.Back -> {
                    navigator.navController.popBackStack()
                }
                else -> {}
            }
        }
    }
}
