/*
 * Shows the units-of-measurement preferences screen as a Compose view inside a Hilt-injected
 * fragment. The screen's own view model emits navigation events, which the fragment observes for
 * as long as its view lives. A GoBack event pops the navigation back stack. The fragment turns on
 * the shared bottom navigation when its view is created and asks the screen's view model to sync
 * when its view is torn down.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.units

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.analyticsScreenProps
import androidx.lifecycle.asLiveData
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.createComposeView
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.units.model.UnitPreferenceNavigation

@AndroidEntryPoint
class UnitPreferenceFragment : Hilt_UnitPreferenceFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to this fragment, whereas the next view model is shared with the host activity.
     */
    private val unitPreferenceViewModel by viewModels<UnitPreferenceViewModel>()
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()

    override val analyticsScreenProps: AnalyticsScreenProps
        get() {
            // Read from resources on each access, so it follows the current locale.
            val unitsOfMeasurementScreenName =
                getString(R.string.screen_name_my_preferences_units_of_measurement)
            return analyticsScreenProps(unitsOfMeasurementScreenName)
        }

    private val navigator by lazyNavigator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        AppTheme {
            UnitsScreen()
        }
    }

    override fun onDestroyView() {
        // Runs on every view teardown, including when the fragment only moves to the back stack.
        unitPreferenceViewModel.sync()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        mainActivityViewModel.setBottomNavigationVisible(true)

        // Tying the observer to viewLifecycleOwner drops it with the view, so a recreated view
        // never gets duplicate observers.
        unitPreferenceViewModel.navigation.asLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is UnitPreferenceNavigation.GoBack -> {
                    navigator.navController.popBackStack()
                }
                is UnitPreferenceNavigation.Idle -> {} // no-op
            }
        }
    }
}
