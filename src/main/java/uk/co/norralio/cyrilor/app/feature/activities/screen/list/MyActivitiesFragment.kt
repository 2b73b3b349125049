/*
 * Shows the activities list as Compose content inside a fragment and connects its view model to
 * the activity-scoped main view model and to navigation. Once the view exists, snackbar messages
 * go from this screen's view model to the main view model, action clicks on that snackbar come
 * back, and navigation events become navigator calls. Observers are bound to the view lifecycle,
 * so they are dropped when the view is destroyed.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.analyticsScreenProps
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.feature.animation.AnimationType
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.MyActivitiesNavigation
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewScreenKey
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode

class MyActivitiesFragment : Hilt_MyActivitiesFragment() {

    /**
     * Lazy because getString needs an attached context; the name is resolved once, on first
     * access.
     */
    private val analyticsScreenName by lazy { getString(R.string.screen_name_activities) }
    override val analyticsScreenProps: AnalyticsScreenProps get() = analyticsScreenProps(analyticsScreenName)

    private val viewModel: MyActivitiesViewModel by viewModels()
    /**
     * Scoped to the host activity, so this is the same instance other fragments of that activity
     * see, which lets the snackbar outlive this screen.
     */
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    private val navigator: Navigator by lazyNavigator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView { MyActivitiesScreen() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainViewModel.setScreenActive(false)

        viewModel.snackbarEvent.observe(viewLifecycleOwner, mainViewModel::showSnackbar)

        // Closes the loop with the line above, so clicks on the shared snackbar's action reach
        // this screen's view model.
        mainViewModel.snackbarAction.observe(viewLifecycleOwner, viewModel::onSnackbarActionClicked)

        viewModel.navigationEvent.observe(viewLifecycleOwner, ::navigate)
    }

    private fun navigate(navigation: MyActivitiesNavigation) {
        // There is no else branch, so any navigation value not matched here is ignored without
        // error.
        when {
            navigation == MyActivitiesNavigation.Back -> navigator.navController.popBackStack()
            navigation == MyActivitiesNavigation.RecordActivityScreen -> {
                val trackingMode = TrackingMode.Record
                // Only the tracking mode is chosen here; the first two arguments are fixed at 0L
                // and null.
                val screenKey = MyActivitiesFragmentDirections.navigateToTracking(0L, null, trackingMode)
                navigator.navigate(screenKey) { animation = AnimationType.SlideInVertical }
            }
            navigation is MyActivitiesNavigation.ActivityOverviewScreen -> {
                val overviewKey = ActivityOverviewScreenKey(
                    navigation.activityId,
                    ActivityOverviewLaunchMode.MyActivities
                )
                navigator.navigate(MyActivitiesFragmentDirections.navigateToActivityOverview(overviewKey))
            }
            navigation == MyActivitiesNavigation.CreateRouteScreen -> {
                navigator.navigate(R.id.route_create_nav_graph)
            }
            navigation == MyActivitiesNavigation.FindRoutesScreen -> {
                // Single-top stops a second copy of the routes graph being stacked if it is
                // already on top, and restoreState brings back its saved back stack.
                navigator.navigate(R.id.routes_nav_graph) {
                    launchSingleTop = true
                    restoreState = true
                }
            }
        }
    }
}
