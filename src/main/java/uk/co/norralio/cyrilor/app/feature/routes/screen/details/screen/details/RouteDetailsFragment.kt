/*
 * Shows the route details screen as Compose content and turns events from several view models into
 * navigation, external activities, and sheet or dialog changes. RouteDetailsViewModel is shared
 * across the route details nav graph, while the directions, export, options and visibility view
 * models belong to this fragment only. onViewCreated attaches every observer to the view
 * lifecycle. Options actions, directions results and sharing outcomes flow back into
 * RouteDetailsViewModel, and its navigation events are dispatched here and then acknowledged with
 * onNavigationFinished. Snackbar actions from the activity view model are passed on, and the
 * screen is marked active last.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.RouteDetailsNavGraphDirections
import uk.co.norralio.cyrilor.app.core.extension.browser.openInBrowser
import uk.co.norralio.cyrilor.app.core.extension.navigation.navigatorLazy
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.core.util.compose.setComposeContent
import uk.co.norralio.cyrilor.app.core.util.intent.IntentUtils
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.MyActivitiesFragmentDirections
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewScreenKey
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingActivity
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photo.model.SinglePhotoScreenKey
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.mapper.toImages
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.model.PhotosScreenKey
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.AddReviewFragmentKey
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.model.ReviewsScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.feature.gpx.exporter.app.RouteExportViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.action.RouteAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.options.RouteOptionsViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.ChangeVisibilityToShareViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.SharingState
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.model.RouteDetailsMapScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode

/**
 * Hilt injects this fragment, so its host activity must also be a Hilt entry point before the view
 * model delegates below can resolve.
 */
@AndroidEntryPoint
class RouteDetailsFragment : Hilt_RouteDetailsFragment() {

    /**
     * Scoped to the host activity, so upsell requests and snackbar actions go through the same
     * instance that other screens of that activity use.
     */
    private val activityViewModel: MainActivityViewModel by activityViewModels()
    private val navigator by navigatorLazy()
    /**
     * Scoped to the back stack entry of route_details_nav_graph, so every destination in that
     * graph shares one instance. The graph must be on the back stack when this is first read.
     */
    private val routeDetailsViewModel: RouteDetailsViewModel by hiltNavGraphViewModels(R.id.route_details_nav_graph)

    /**
     * Fragment-scoped: this instance keeps its state across view recreation but is cleared when
     * the fragment itself is destroyed.
     */
    private val getDirectionsViewModel: GetDirectionsViewModel by viewModels()
    private val routeExportViewModel: RouteExportViewModel by viewModels()
    private val routeOptionsViewModel: RouteOptionsViewModel by viewModels()
    private val changeVisibilityViewModel: ChangeVisibilityToShareViewModel by viewModels()

    /**
     * The Compose tree reads the details and export view models directly, while the observers in
     * onViewCreated handle the events those view models emit.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        setComposeContent {
            AppTheme {
                RouteDetailsScreen(
                    viewModel = routeDetailsViewModel,
                    routeExportViewModel = routeExportViewModel,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new observer is first handed the action still held from an earlier view. That action
        // was already handled there, so it is skipped once.
        var heldAction = routeOptionsViewModel.routeAction.value
        // Example: if the value was a Report for route 7 when the view was recreated, that same
        // object arrives first, matches by identity and is skipped. A new Report object for route
        // 7 is not the same instance, so it is still handled.
        routeOptionsViewModel.routeAction.observe(viewLifecycleOwner) { action ->
            if (action == RouteAction.Idle) return@observe
            if (action === heldAction) {
                heldAction = null
                return@observe
            }
            // Clearing after the first delivery means only that first redelivery is skipped; the
            // same instance set again later is processed.
            heldAction = null
            // Only Report yields a destination. Delete and ChangeVisibility are handed to
            // RouteDetailsViewModel, and every other action is ignored, each by returning before
            // navigate.
            val navDirections = when (action) {
                RouteAction.Delete -> {
                    routeDetailsViewModel.onDeleteClicked()
                    return@observe
                }
                is RouteAction.Report -> {
                    val target = ReportTarget.Route(action.routeId)
                    RouteDetailsFragmentDirections.navigateToRouteReport(ReportScreenKey(target))
                }
                RouteAction.ChangeVisibility -> {
                    routeDetailsViewModel.requestVisibilityChangeSheet()
                    return@observe
                }
                else -> {
                    return@observe
                }
            }
            navigator.navigate(navDirections)
        }

        // OpenExternalApp launches the prepared intent from this fragment, and Cancel closes the
        // bottom sheet the directions chooser was shown in.
        getDirectionsViewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is GetDirectionsNavigation.OpenExternalApp -> startActivity(navigation.intent)
                is GetDirectionsNavigation.Cancel -> routeDetailsViewModel.dismissBottomSheet()
            }
        }

        changeVisibilityViewModel.sharingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SharingState.Changed -> {
                    routeDetailsViewModel.dismissBottomSheet()
                    routeDetailsViewModel.updateAfterSharingPermissions()
                    // Idle is set once the change is handled. LiveData redelivers its last
                    // value to a new observer, for example after the view is recreated, and a
                    // Changed still held there would dismiss and refresh again.
                    changeVisibilityViewModel.mutableSharingState.value = SharingState.Idle.instance
                }
                is SharingState.NoInternet -> {
                    // Offline sharing is reported through a dialog owned by RouteDetailsViewModel,
                    // and the state is reset to Idle for the same redelivery reason as Changed.
                    val unavailableDialog = RouteDetailsDialog.UnavailableOffline

                    routeDetailsViewModel.showDialog(unavailableDialog)
                    changeVisibilityViewModel.mutableSharingState.value = SharingState.Idle.instance
                }
                else -> { /* do nothing */ }
            }
        }

        // Observe any navigation changes
        routeDetailsViewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                // Returning here also skips the also block, so Idle is never acknowledged back to
                // the view model.
                RouteDetailsNavigation.Idle -> return@observe

                RouteDetailsNavigation.Back -> navigator.navigateBack()
                // Opens onboarding and finishes the host activity. The trailing Unit gives this
                // branch a non-null value even when activity is null, so the event is still
                // acknowledged.
                RouteDetailsNavigation.GoFreeScreen -> {
                    context?.startActivity(Intent(context, OnboardingActivity::class.java))
                    activity?.finish()
                    Unit
                }
                is RouteDetailsNavigation.UpSellScreen ->
                    this.activityViewModel.showUpsell(navigation.benefit)

                is RouteDetailsNavigation.PhotosScreen -> {
                    val directions = RouteDetailsFragmentDirections.navigateToPhotos(PhotosScreenKey(navigation.routeID))
                    navigator.navigate(directions)
                }

                is RouteDetailsNavigation.SinglePhotoScreen -> {
                    // The gallery opens at the tapped photo, with the image and its index passed
                    // in the key.
                    val key = SinglePhotoScreenKey(
                        routeId = navigation.routeID,
                        image = navigation.image,
                        index = navigation.index,
                    )

                    val directions = RouteDetailsFragmentDirections.navigateToSinglePhotoGallery(key)

                    navigator.navigate(directions)
                }

                is RouteDetailsNavigation.ReviewGalleryScreen -> {
                    // Review media is mapped to images tagged with the REVIEW source type and
                    // passed as a list, with no starting index.
                    val key = SinglePhotoScreenKey(
                        routeId = navigation.routeID,
                        images = navigation.media.toImages(MediaSourceType.REVIEW),
                    )

                    val directions = RouteDetailsFragmentDirections.navigateToSinglePhotoGallery(key)

                    navigator.navigate(directions)
                }

                is RouteDetailsNavigation.ExportGpxScreen ->
                    routeExportViewModel.exportGpx(navigation.routeID)

                is RouteDetailsNavigation.RouteMapScreen -> {
                    // The map screen opens on the route with the selected waypoint, if any, as its
                    // starting point.
                    val key = RouteDetailsMapScreenKey(
                        route = navigation.routeID,
                        startWaypoint = navigation.selectedWaypoint,
                    )
                    val directions = RouteDetailsFragmentDirections.navigateToRouteMapDetails(key)

                    navigator.navigate(directions)
                }

                is RouteDetailsNavigation.Share -> {
                    val shareTitle = getString(R.string.route_details_share_route)
                    // The cast relies on the fragment's context being Hilt's
                    // FragmentContextWrapper; any other context type makes it fail at runtime.
                    IntentUtils.share(context as ViewComponentManager.FragmentContextWrapper, navigation.url, shareTitle)
                }

                is RouteDetailsNavigation.OpenUrl ->
                    requireContext().openInBrowser(navigation.url)

                is RouteDetailsNavigation.ActivityOverview -> {
                    // Open the activities graph first, then the overview of the saved activity
                    navigator.navigate(R.id.activities_nav_graph, options = ActivityOverviewOptions)
                    // Must follow the graph navigation above, because these directions belong to
                    // the activities graph that the first call opens. ActivityOverviewOptions pops
                    // up to that graph and removes the previous destination on pop back stack.
                    navigator.navigate(
                        MyActivitiesFragmentDirections.navigateToActivityOverview(
                            ActivityOverviewScreenKey(
                                activityId = navigation.activityID,
                                mode = ActivityOverviewLaunchMode.Save,
                            ),
                        ),
                    )
                }
                is RouteDetailsNavigation.ReviewScreen -> {
                    // ReviewScreen and AllReviewsScreen lead to the same destination, with the
                    // route id passed as reviewId.
                    navigator.navigate(
                        RouteDetailsFragmentDirections.navigateToAllReviews(
                            ReviewsScreenKey(
                                reviewId = navigation.routeID,
                            ),
                        ),
                    )
                }
                is RouteDetailsNavigation.AddReviewScreen -> {
                    // The review key takes its item id as a string, so the route id is converted
                    // with toString.
                    val directions = RouteDetailsFragmentDirections.navigateToAddReview(
                        AddReviewFragmentKey(
                            itemId = navigation.routeID.toString(),
                        ),
                    )
                    navigator.navigate(directions)
                }
                is RouteDetailsNavigation.EditRouteScreen -> {
                    // Uses the graph-level action, so editing is reachable from any destination in
                    // the route details graph; no star rating is preset.
                    val directions = RouteDetailsNavGraphDirections.navigateToEditRoute(
                        CreateRouteScreenKey.Edit(
                            routeId = navigation.routeID,
                            starRatingForRouteId = null,
                        ),
                    )
                    navigator.navigate(directions)
                }
                is RouteDetailsNavigation.AllReviewsScreen -> {
                    navigator.navigate(
                        RouteDetailsFragmentDirections.navigateToAllReviews(
                            ReviewsScreenKey(
                                reviewId = navigation.routeID,
                            ),
                        ),
                    )
                }
                is RouteDetailsNavigation.FollowRouteScreen -> {
                    // Tracking starts in Follow mode for this route with no tracking action.
                    val trackingToFollowRoute = RouteDetailsFragmentDirections.navigateToTracking(
                        routeId = navigation.routeID,
                        trackingAction = null,
                        trackingMode = TrackingMode.Follow,
                    )

                    // FollowRouteOptions neither pops up nor removes this destination, so pressing
                    // back from tracking returns to the route details.
                    navigator.navigate(trackingToFollowRoute, FollowRouteOptions)
                }
                // This host has no action to the duplicate and fly-through destinations.
                else -> null
            }.also { navigationProcessed ->
                // Tell the view model the event was handled when the branch produced a result
                if (navigationProcessed != null) {
                    // Only a null branch value, from the else branch, skips this. Any other value
                    // lets the view model clear the event so it is not dispatched again.
                    routeDetailsViewModel.onNavigationFinished()
                }
            }
        }

        // Snackbar action clicks are collected at activity level and forwarded so the route
        // details view model can react to its own snackbars.
        activityViewModel.snackbarAction.observe(viewLifecycleOwner) { snackbarModel ->
            routeDetailsViewModel.onSnackbarActionClicked(snackbarModel)
        }

        // Runs on every view creation; nothing in this fragment sets the flag back to false.
        activityViewModel.setScreenActive(true)
    }
}
