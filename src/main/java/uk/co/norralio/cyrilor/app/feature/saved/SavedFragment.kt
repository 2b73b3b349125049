/*
 * Hosts the saved screen's Compose UI and turns navigation events from its view model into
 * navigator calls, updates to the activity-scoped view model, or a document picker launch.
 * onCreateView builds the themed screen, and onViewCreated starts observing the view model's
 * navigation stream against the view lifecycle and shows the bottom navigation. observeNavigation
 * maps each event type to one action, and the picker's result is handled by
 * FileChooserResultCallback.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint
import uk.co.norralio.analytics.analyticsScreenProps
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.fragmentNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.main.domain.SupportedGpxMimeTypesUseCase
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.DownloadMapFragmentKey
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.NavigationContext
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.cyrilor.app.feature.saved.navigation.OfflineMapsNavigation
import uk.co.norralio.cyrilor.app.feature.saved.navigation.RoutesNavigation
import uk.co.norralio.cyrilor.app.feature.saved.navigation.SavedNavigation

@AndroidEntryPoint
class SavedFragment : Hilt_SavedFragment() {
    /**
     * Lazy because getString needs the fragment to be attached to a context, so the value is
     * resolved on first read rather than at construction.
     */
    private val analyticsScreenName by lazy {
        getString(R.string.screen_name_saved)
    }
    /**
     * Scoped to the host activity, so state written here is shared with the activity and its other
     * fragments.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    private val savedViewModel: SavedViewModel by viewModels()
    private val navigator: Navigator by fragmentNavigator()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; registering later throws.
     */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
        FileChooserResultCallback(this),
    )

    /**
     * A getter, so the props are rebuilt on every read.
     */
    override val analyticsScreenProps get() = analyticsScreenProps(analyticsScreenName)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        AppTheme {
            SavedScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so events stop being delivered once the view is destroyed and
        // resume with a fresh observer when it is recreated.
        savedViewModel.navigation.asLiveData().observe(viewLifecycleOwner, ::observeNavigation)
        // Shown on this screen, as it is a top-level destination reached from the bottom navigation.
        mainActivityViewModel.setBottomNavigationVisible(true)
    }

    private fun observeNavigation(navigation: SavedNavigation) {
        when (navigation) {
            // Idle is the resting state and triggers nothing.
            SavedNavigation.Idle -> Unit
            SavedNavigation.Back -> navigator.navigateBack()
            is SavedNavigation.GoPremiumScreen -> {
                // Premium is not reached through the navigator: the benefit is written to the
                // activity view model and upsellSource is cleared to null.
                mainActivityViewModel.upsellBenefit.value = navigation.benefit
                mainActivityViewModel.upsellSource = null
            }
            SavedNavigation.CreateRouteScreen -> {
                navigator.navigate(ActionOnlyNavDirections(R.id.navigate_to_create_route))
            }
            SavedNavigation.DownloadMapScreen -> {
                navigator.navigate(
                    SavedFragmentDirections.NavigateToDownloadMapScreen(
                        DownloadMapFragmentKey(NavigationContext.Saved),
                    ),
                )
            }
            SavedNavigation.RedeemScreen -> {
                navigator.navigate(
                    ActionOnlyNavDirections(R.id.navigate_to_redeem_screen),
                )
            }
            is RoutesNavigation.RouteDetailsScreen -> {
                navigator.navigate(
                    SavedFragmentDirections.navigateToRouteDetails(routeID = navigation.id),
                )
            }
            RoutesNavigation.FindRoutesScreen -> {
                // Switches to the routes graph, restoring its saved back stack and avoiding a
                // duplicate copy when it is already on top.
                navigator.navigateToGraph(R.id.routes_nav_graph) {
                    restoreState = true
                    launchSingleTop = true
                }
            }
            is OfflineMapsNavigation.OfflineMapScreen -> {
                // The key is passed as the "mapsScreenKey" argument, so that string must match the
                // argument name the maps graph reads.
                navigator.navigateToGraph(
                    R.id.maps_nav_graph,
                    bundleOf(
                        "mapsScreenKey" to navigation.key,
                    ),
                ) {
                    launchSingleTop = true
                    restoreState = true
                }
            }
            is OfflineMapsNavigation.LocalRouteDetailsScreen -> {
                // Local routes go to route details through routeID.
                navigator.navigate(
                    SavedFragmentDirections.navigateToRouteDetails(
                        routeID = navigation.id,
                    ),
                )
            }
            is OfflineMapsNavigation.RemoteRouteDetailsScreen -> {
                // Remote routes reuse the same destination but pass the id as serverID instead of
                // routeID.
                navigator.navigate(
                    SavedFragmentDirections.navigateToRouteDetails(
                        serverID = navigation.id,
                    ),
                )
            }
            is SavedNavigation.ImportGpx -> {
                // The second argument is passed as null, so only the picked URI reaches the import
                // screen.
                val createRouteKey = CreateRouteScreenKey.ImportGpx(
                    uri = navigation.uri,
                    null,
                )
                navigator.navigate(
                    SavedFragmentDirections.NavigateToImportRoute(createRouteKey),
                )
            }

            SavedNavigation.FileChooser -> {
                val mimeTypes = SupportedGpxMimeTypesUseCase.MIME_TYPES
                // The supported GPX MIME types limit which documents the system picker offers.
                fileChooserLauncher.launch(mimeTypes.toTypedArray())
            }
        }
    }
}
