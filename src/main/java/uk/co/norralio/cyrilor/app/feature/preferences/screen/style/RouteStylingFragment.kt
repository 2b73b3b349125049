/*
 * Shows the route styling screen as Compose content in a fragment and sends back presses and
 * navigation through RouteStylingViewModel. A back press calls onBackClick, and any GoBack the
 * view model then emits on navigationChannel is handled by popping back with the navigator. When
 * the view is torn down, the view model's sync runs before the fragment's own teardown.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.analyticsScreenProps
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.compose.createComposeView
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.RouteStylingNavigation

class RouteStylingFragment : Hilt_RouteStylingFragment() {
    private val routeStylingViewModel by viewModels<RouteStylingViewModel>()
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()

    private val navigator: Navigator by lazyNavigator()

    /**
     * Built by a getter, so the string resource is read again on each access and needs an attached
     * context.
     */
    override val analyticsScreenProps: AnalyticsScreenProps
        get() = analyticsScreenProps(getString(R.string.screen_name_my_preferences_activity_line_styling))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            AppTheme {
                RouteStylingScreenRoute()
            }
        }

    override fun onDestroyView() {
        // Runs on every view teardown, including when the fragment goes to the back stack, not
        // only when it is finished.
        routeStylingViewModel.sync()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on each view creation, so the bottom bar shows again on return from a screen that
        // hid it.
        mainActivityViewModel.setBottomNavigationVisible(true)

        // Bound to viewLifecycleOwner, so collection stops with the view and restarts on
        // recreation.
        routeStylingViewModel.navigationChannel.asLiveData().observe(viewLifecycleOwner, ::handleNavigation)

        // Always enabled, so system back never pops directly; leaving depends on the view model
        // emitting GoBack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(
                true,
            ) {
                override fun handleOnBackPressed() {
                    routeStylingViewModel.onBackClick()
                }
            },
        )
    }

    private fun handleNavigation(navigation: RouteStylingNavigation) {
        when (navigation) {
            RouteStylingNavigation.GoBack -> navigator.navigateBack()
            RouteStylingNavigation.Idle -> { } // Don't need to do anything
        }
    }
}
