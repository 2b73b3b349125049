/*
 * Hosts the activity overview Compose screen in a fragment and turns the view model's navigation
 * events into Navigator calls. When the view is created it subscribes to the navigation flow, asks
 * the view model to load state for the key from the nav arguments, and calls the activity-scoped
 * view model's acknowledgeReturnToTopOfList. Each navigation event either navigates up or follows
 * a generated direction to the map, route details or save route screen.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewNavigation
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewScreenKey
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigationReason
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.SaveRouteKey

@AndroidEntryPoint
class ActivityOverviewFragment : Hilt_ActivityOverviewFragment() {

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val args: ActivityOverviewFragmentArgs by navArgs()

    /**
     * Scoped to the activity overview nav graph, so every destination inside that graph shares
     * this instance while the graph stays on the back stack.
     */
    private val viewModel: ActivityOverviewViewModel by hiltNavGraphViewModels(R.id.activity_overview_nav_graph)
    /**
     * Resolved only on first use inside navigate.
     */
    private val navigator: Lazy<Navigator> = lazyNavigator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        AppTheme {
            ActivityOverviewScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so observation ends with each view and is re-registered on
        // recreation without stacking observers; emissions that are not ActivityOverviewNavigation
        // are dropped by the safe cast.
        viewModel.navigation.asLiveData().observe(viewLifecycleOwner) { (it as? ActivityOverviewNavigation)?.let(::navigate) }

        // Runs on every view creation, including when returning to this screen from the back
        // stack.
        viewModel.getActivityScreenState(args.activityOverviewScreenKey)
        mainActivityViewModel.acknowledgeReturnToTopOfList(true)
    }

    private fun navigate(navigation: ActivityOverviewNavigation) {
        // The branches cover GoBack, ActivityMapScreen, RouteDetailsScreen and SaveRouteScreen.
        when (navigation) {
            ActivityOverviewNavigation.GoBack -> navigator.value.navigateUp()
            is ActivityOverviewNavigation.ActivityMapScreen -> navigator.value.navigate(
                ActivityOverviewFragmentDirections.navigateToActivityMapOverview(
                    ActivityOverviewScreenKey(
                        activityId = navigation.activityUUID,
                        mode = ActivityOverviewLaunchMode.MyActivities
                    )
                )
            )
            is ActivityOverviewNavigation.RouteDetailsScreen -> navigator.value.navigate(
                ActivityOverviewFragmentDirections.navigateToRouteDetails(
                    navigation.routeId,
                    null,
                    -1L,
                    false,
                    RouteDetailsNavigationReason.OTHER,
                )
            )
            is ActivityOverviewNavigation.SaveRouteScreen -> navigator.value.navigate(
                ActivityOverviewFragmentDirections.navigateToSaveRoute(
                    SaveRouteKey(
                        null,
                        navigation.createRouteDetails,
                        null,
                    )
                )
            )
        }
    }
}
