/*
 * Hosts the home screen as a Compose view and turns the home view model's navigation events into
 * navigation actions, system-settings launches or changes to activity-level state. homeViewModel
 * drives both the Compose UI and two event flows observed in onViewCreated: navigation events are
 * dispatched by navigate, and permission-check events, like onResume, ask the view model to check
 * location permission against the host activity. Upsell and premium-dialog state go through
 * MainActivityViewModel and UpsellViewModel, which are scoped to the activity and so are shared
 * with other fragments of that activity.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.analyticsScreenProps
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.browser.openUrl
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.feature.animation.AnimationType
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.model.TutorialScreenKey
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigationReason
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RoutesScreenKey
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Lazy because getString needs an attached context; it is resolved on the first read of
     * analyticsScreenProps and then reused.
     */
    private val analyticsScreenName: String by lazy {
        getString(R.string.screen_name_home)
    }

    override val analyticsScreenProps: AnalyticsScreenProps
        get() = analyticsScreenProps(analyticsScreenName)

    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Both activity-scoped view models outlive this fragment, so values written here remain
     * visible after navigating away.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val upsellViewModel: UpsellViewModel by activityViewModels()
    private val navigator: Navigator by lazyNavigator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        AppTheme {
            HomeScreen(homeViewModel)
        }
    }

    /**
     * Runs on every return to the foreground, so a permission granted in system settings (opened
     * by the SystemSettings branch) is picked up when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        checkLocationPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties each subscription to the current view, so a
        // recreated view gets fresh observers and no event reaches a destroyed view.
        homeViewModel.navigation.asLiveData().observe(viewLifecycleOwner, ::navigate)

        homeViewModel.checkPermissionsEvents.asLiveData().observe(viewLifecycleOwner) {
            checkLocationPermission()
        }

        // Resets the activity-level flag each time the home view is created.
        mainActivityViewModel.setPremiumDialogShown(false)
    }

    private fun navigate(navigation: HomeNavigation) {
        when (navigation) {
            HomeNavigation.Help -> navigator.navigate(ActionOnlyNavDirections(R.id.navigate_to_support))
            HomeNavigation.Settings -> navigator.navigate(ActionOnlyNavDirections(R.id.navigate_to_settings))
            is HomeNavigation.AdventureDetails -> navigator.navController.navigate(navigation.uri)

            is HomeNavigation.Options -> navigator.navigate(navigation.osRoute)
            is HomeNavigation.LearnDetails -> {
                // The tab and card from the event together identify which tutorial content the
                // learn-details screen opens on.
                val tutorialKey = TutorialScreenKey(navigation.tab, navigation.card)

                navigator.navigate(HomeFragmentDirections.actionNavigationHomeToLearnDetailsFragment(tutorialKey))
            }
            is HomeNavigation.RouteDetails -> navigator.navigate(
                HomeFragmentDirections.navigateToRouteDetails(
                    navigation.route,
                    null,
                    -1L,
                    false,
                    RouteDetailsNavigationReason.OTHER
                )
            )
            is HomeNavigation.Discovery -> navigator.navigate(
                HomeFragmentDirections.navigateToRouteDiscovery(
                    RoutesScreenKey(navigation.searchOptions)
                )
            ) {
                // launchSingleTop prevents stacking a second discovery screen on top of an
                // existing one, and restoreState brings back that destination's previously saved
                // state.
                launchSingleTop = true
                restoreState = true
            }
            is HomeNavigation.Upsell -> {
                // With a preselected benefit, no navigation happens here: the benefit and its
                // source are stored on the shared activity view model for whatever observes them.
                // Without one, the general upsell screen slides in vertically.
                if (navigation.preselectedBenefit != null) {
                    mainActivityViewModel.upsellBenefit.value = navigation.preselectedBenefit
                    mainActivityViewModel.upsellSource = navigation.source
                } else {
                    navigator.navigate(ActionOnlyNavDirections(R.id.navigate_to_general_upsell)) {
                        animation = AnimationType.SlideInVertical
                    }
                }
            }
            is HomeNavigation.OpenWeb -> openUrl(requireContext(), navigation.link)
            HomeNavigation.WelcomePremium -> upsellViewModel.requestWelcomeDialog()
            HomeNavigation.Welcome -> navigator.navigate(ActionOnlyNavDirections(R.id.action_navigation_home_to_WelcomeFragment))
            HomeNavigation.SystemSettings -> {
                startActivity(
                    Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // A package URI built from this app's package name makes the settings
                        // screen show this app's details page.
                        data = Uri.fromParts("package", requireContext().packageName, null)
                        addCategory(Intent.CATEGORY_DEFAULT)
                        // NEW_TASK launches the settings screen in its own task, separate from
                        // this activity's back stack.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            }
            else -> Unit
        }
    }

    /**
     * requireActivity throws if the fragment is detached; both callers run only while the fragment
     * is resumed or its view is alive.
     */
    private fun checkLocationPermission() {
        homeViewModel.checkAndroidLocationPermission(activity = requireActivity())
    }
}
