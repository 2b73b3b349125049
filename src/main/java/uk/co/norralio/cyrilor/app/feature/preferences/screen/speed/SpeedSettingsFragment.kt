/*
 * Shows the speed preferences as a Compose screen inside a Hilt fragment, with
 * SpeedSettingsViewModel holding the screen's state. Back presses go to the view model: if there
 * are unsaved changes, a dialog state is set; otherwise a GoBack navigation value is set. The
 * fragment observes the view model's navigation flow and either pops the back stack or opens a
 * browser. The edits are synced when the view is destroyed.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.speed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.analyticsScreenProps
import androidx.lifecycle.asLiveData
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.browser.openBrowser
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.createComposeView
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.model.SpeedSettingsDialog
import uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.model.SpeedSettingsNavigation

@AndroidEntryPoint
class SpeedSettingsFragment : Hilt_SpeedSettingsFragment() {

    private val viewModel: SpeedSettingsViewModel by viewModels()
    /**
     * Scoped to the host activity, so this fragment and the activity share it; here it is only
     * used to show the bottom navigation.
     */
    private val activityViewModel: MainActivityViewModel by activityViewModels()
    private val navigator by lazyNavigator()

    override val analyticsScreenProps: AnalyticsScreenProps
        get() = analyticsScreenProps(getString(R.string.screen_name_my_preferences_activity_speed))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        AppTheme {
            SpeedSettingsScreen(viewModel = viewModel)
        }
    }

    override fun onDestroyView() {
        // Persists the edited speeds; the view model launches this in its own scope.
        viewModel.sync()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.setBottomNavigationVisible(true)

        // Using the view lifecycle removes the back callback and the observer when the view is
        // destroyed, so they are not added twice when the view is recreated.
        val lifecycleOwner = viewLifecycleOwner

        requireActivity().onBackPressedDispatcher.addCallback(
            lifecycleOwner,
            object : OnBackPressedCallback(enabled = true) {
                override fun handleOnBackPressed() {
                    // Reads the state at the moment of the press, so edits made just before going
                    // back are counted.
                    with(viewModel.viewState.value) {
                        if (hasChanges) {
                            // The fragment stays open; the dialog decides what happens next.
                            viewModel.dialogState.value = SpeedSettingsDialog.UnsavedPreferences
                        } else {
                            viewModel.navigationChannel.value = SpeedSettingsNavigation.GoBack
                        }
                    }
                }
            }
        )

        with(viewModel) {
            navigation.asLiveData().observe(lifecycleOwner) { navigationEvent ->
                when (navigationEvent) {
                    SpeedSettingsNavigation.GoBack -> navigator.navController.popBackStack()
                    is SpeedSettingsNavigation.DisplayNaismithInfo ->
                        openBrowser(requireContext(), navigationEvent.url)
                    // Idle is the resting value and triggers nothing.
                    SpeedSettingsNavigation.Idle -> Unit
                }
            }
        }
    }
}
