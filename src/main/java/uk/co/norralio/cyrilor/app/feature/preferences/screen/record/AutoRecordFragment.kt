/*
 * Shows the auto-record settings screen, built in Compose, inside a fragment and turns navigation
 * events from its view model into nav-controller actions. The activity-scoped view model keeps the
 * bottom navigation visible while this screen is open.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.analytics.AnalyticsScreenProps
import androidx.lifecycle.asLiveData
import uk.co.norralio.analytics.analyticsScreenProps
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.compose.createComposeView
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.record.model.Navigation

@AndroidEntryPoint
class AutoRecordFragment: Hilt_AutoRecordFragment() {

	override val analyticsScreenProps: AnalyticsScreenProps
		get() = analyticsScreenProps(getString(R.string.screen_name_my_preferences_activity_recording_settings))
	private val recordViewModel: AutoRecordViewModel by viewModels()
	/**
	 * Scoped to the activity, so the bottom-navigation visibility set here is shared with the host
	 * activity.
	 */
	private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
	private val navigator: Navigator by lazyNavigator()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return createComposeView {
			AppTheme {
				AutoRecordScreen()
			}
		}
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		mainActivityViewModel.setBottomNavigationVisible(true)

		// Observing through viewLifecycleOwner ties the subscription to the view, so a recreated
		// view does not add a second observer.
		recordViewModel.navigation.asLiveData().observe(viewLifecycleOwner) { navigationDest ->
			when (navigationDest) {
				Navigation.Back -> {
					navigator.navController.navigateUp()
				}
				Navigation.Activities -> {
					// launchSingleTop avoids stacking a second copy of the activities graph, and
					// restoreState brings back its saved back stack if one exists.
					navigator.navigate(R.id.activities_nav_graph){
						launchSingleTop = true
						restoreState = true
					}
				}
				else -> {}
			}
		}
	}
}
