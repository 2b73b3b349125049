/*
 * Hosts the route report screen as a Compose view and turns navigation events and the system back
 * button into back-stack pops. The view model drives the UI and emits Navigation events, which the
 * fragment observes for the view's lifetime. The back callback either changes view-model state or
 * emits Back, so leaving the screen by back press goes through the same observed event.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.analyticsScreenProps
import uk.co.norralio.ui.compose.theme.OsTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.compose.createComposeView
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.Navigation

@AndroidEntryPoint
class ReportFragment : Hilt_ReportFragment() {

    private val viewModel: ReportViewModel by viewModels()
    private val navigator: Navigator by lazyNavigator()

    /**
     * The screen name is resolved from a string resource on each read, so this needs the fragment
     * to be attached.
     */
    override val analyticsScreenProps: AnalyticsScreenProps
        get() = analyticsScreenProps(getString(R.string.screen_name_report_route_reason))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        OsTheme {
            ReportScreen(viewModel = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed and is
        // not added twice after recreation.
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is Navigation.Back -> {
                    navigator.navController.popBackStack()
                }
            }
        }

        requireActivity().onBackPressedDispatcher.apply {
            addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.apply {
                            // With a reason selected, back returns to the reason list instead of leaving the screen
                            if (viewState.value.selectedReason != null) {
                                // onBackClicked() builds the new state and updateState applies it,
                                // so the screen stays open.
                                updateState(onBackClicked())
                            } else {
                                viewModel.sendNavigationEvent(Navigation.Back.INSTANCE)
                            }
                        }
                    }
                }
            )
        }
    }
}
