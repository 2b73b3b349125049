/*
 * Shows the summary card for a route and keeps it in step with a SummaryCardViewModel that is
 * shared with the host activity. Four LiveData streams from that view model drive the card: card
 * position, rating, route loading state and one-off actions. Each value becomes a widget update, a
 * dialog, a navigation call or a toast. User input goes the other way: widget clicks and dialog
 * button callbacks only call view model methods. Observers and lifecycle-aware dialogs are tied to
 * the view lifecycle in onViewCreated, and the widget listener is attached again on every onStart.
 */
package uk.co.norralio.cyrilor.home.app

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.toAnalyticsScreenProps
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.SummaryCardBinding
import uk.co.norralio.cyrilor.home.HomeKeys
import uk.co.norralio.cyrilor.home.app.direction.GetDirectionsFragment
import uk.co.norralio.cyrilor.home.app.screen.dialog.AutoRecordingDialog
import uk.co.norralio.cyrilor.home.app.screen.dialog.GetDirectionsDialog
import uk.co.norralio.cyrilor.home.menu.Navigator
import uk.co.norralio.cyrilor.home.menu.Place
import uk.co.norralio.cyrilor.routes.RouteKeys
import uk.co.norralio.cyrilor.routes.discovery.screen.RouteDiscoveryFragment
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartModel
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportDialogFragment
import uk.co.norralio.cyrilor.routes.summary.app.OsRouteSummaryWidgetListener
import uk.co.norralio.cyrilor.routes.summary.app.RatingState
import uk.co.norralio.cyrilor.routes.summary.app.RouteState
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummary
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryDetails
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryError
import uk.co.norralio.cyrilor.routes.summary.app.SummaryCardAction
import uk.co.norralio.cyrilor.routes.summary.app.dialog.SharePublicRouteDialog
import uk.co.norralio.cyrilor.util.IntentUtils
import uk.co.norralio.ui.extension.showToast
import uk.co.norralio.ui.viewbinding.viewBinding

@AndroidEntryPoint
class SummaryCardFragment : Hilt_SummaryCardFragment(R.layout.summary_card) {
    /**
     * Bound lazily through requireView(), so it is valid only while the fragment has a view.
     * Reading it before onViewCreated or after the view is destroyed throws.
     */
    private val binding by viewBinding { SummaryCardBinding.bind(requireView()) }

    /**
     * Scoped to the activity, so this fragment and any other fragment in the same activity share
     * one instance, and it outlives a recreated view.
     */
    private val summaryCardViewModel: SummaryCardViewModel by activityViewModels()

    @Inject lateinit var autoRecordingDialog: AutoRecordingDialog

    @Inject lateinit var getDirectionsDialog: GetDirectionsDialog

    @Inject lateinit var navigator: Navigator

    @Inject lateinit var sharePublicRouteDialog: SharePublicRouteDialog

    /**
     * Forwards each widget click to the view model and touches no views itself. Any visible change
     * has to arrive through the observers set up in setupObservers.
     */
    private val osRouteSummaryWidgetListener =
        object : OsRouteSummaryWidgetListener {
            override fun onFavoriteClicked() {
                summaryCardViewModel.onFavoriteClicked()
            }

            override fun onExpandClicked() {
                summaryCardViewModel.expand()
            }

            override fun onDifficultyHeaderClicked() {
                summaryCardViewModel.onDifficultyHeaderClicked()
            }
        }

    /**
     * Reports the route details screen name, taken from a string resource, for analytics.
     */
    override fun getAnalyticsScreenProps(): AnalyticsScreenProps? = toAnalyticsScreenProps(getString(R.string.screen_name_route_details))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again for each new view, which avoids duplicate observers.
        setupObservers()
        // Adds the three injected dialogs and the summary widget as observers of the view
        // lifecycle, so they receive its events. This happens once per created view.
        viewLifecycleOwner.lifecycle.apply {
            addObserver(getDirectionsDialog)
            addObserver(autoRecordingDialog)
            addObserver(sharePublicRouteDialog)
            addObserver(binding.summaryWidget)
        }
    }

    override fun onStart() {
        binding.apply {
            // The title is formatted and the listener is attached before super.onStart(), and both
            // steps repeat each time the fragment starts.
            summaryWidget.formatTitleToEllipsizedIfNeeded()
            root.setupWidgetListener(osRouteSummaryWidgetListener)
        }
        super.onStart()
    }

    private fun setupObservers() {
        with(summaryCardViewModel) {
            // Animating passes the partial slide offset through for positions during a drag.
            // Collapsed and Expanded jump straight to the two end states.
            cardState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is SummaryCardState.Animating -> binding.summaryWidget.animate(state.slideOffset)
                    SummaryCardState.Collapsed -> binding.summaryWidget.animateFullCollapsed()
                    SummaryCardState.Expanded -> binding.summaryWidget.animateFullExpanded()
                }
            }
            // Only RatingResult changes the widget. The average is converted to Float because the
            // widget takes a Float.
            rating.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is RatingState.RatingResult -> state.rating.let {
                        binding.summaryWidget.updateRating(it.average.toFloat())
                    }
                }
            }
            // LoadedLocal carries no elevation model, so displayDetails shows the no-data
            // elevation view. LoadedFull passes a chart model, so the elevation chart is drawn.
            routeState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    // Idle leaves whatever the widget already shows.
                    RouteState.Idle -> {
                        // do nothing
                    }
                    is RouteState.LoadedLocal -> displayDetails(state.routeSummary)
                    is RouteState.LoadedFull -> displayDetails(
                        state.routeSummary,
                        state.elevationMPLineChartModel,
                    )
                    is RouteState.Error -> when (state.type) {
                        // Each error type maps to its own toast message. A sharing failure here
                        // uses the same text as the ShareError action below.
                        RouteSummaryError.SharingError -> displaySharingError()
                        RouteSummaryError.GeneralError -> displayRouteDetailsFetchError()
                        RouteSummaryError.NetworkError -> displayNetworkError()
                    }
                }
            }
            // Each action leads to one UI effect. Several unrelated failures (StartRouteError,
            // DownloadError, FavoriteError, GetDirectionsError, RemoveError) share the general
            // error toast, while DownloadFailed and ExportError have their own messages.
            summaryAction.observe(viewLifecycleOwner) { action ->
                when (action) {
                    SummaryCardAction.DisplayUpSellScreen -> displayUpSellScreen()
                    SummaryCardAction.ExportError -> displayExportError()
                    is SummaryCardAction.ExportStart -> startExport(action.routeID)
                    is SummaryCardAction.Share -> displaySharingOptions(action.linkToShare)
                    is SummaryCardAction.DisplaySharePublicRouteDialog -> displaySharePublicRouteDialog()
                    SummaryCardAction.ShareError -> displaySharingError()
                    SummaryCardAction.StartRouteError -> displayGeneralError()
                    SummaryCardAction.DownloadError -> displayGeneralError()
                    SummaryCardAction.DownloadFailed -> displayDownloadFailedError()
                    is SummaryCardAction.DisplayFollowRouteScreen ->
                        displayFollowRouteScreen(action.routeID)
                    SummaryCardAction.FavoriteError -> displayGeneralError()
                    SummaryCardAction.GetDirectionsError -> displayGeneralError()
                    is SummaryCardAction.FavoriteChanged -> updateFavoriteState(action.favorite)
                    is SummaryCardAction.DisplayEditRouteScreen ->
                        displayEditRouteScreen(action.routeID, action.activityType)
                    SummaryCardAction.RemoveError -> displayGeneralError()
                    is SummaryCardAction.GetDirections -> displayGetDirectionsBottomSheet(
                        action.coordinates,
                    )
                    is SummaryCardAction.GetDirectionsDialog -> showGetDirectionsDialog()
                    is SummaryCardAction.DisplayDifficultiesScreen -> openDifficultiesScreen()
                    SummaryCardAction.DisplayGoFree -> displayGoFreeScreen()
                    SummaryCardAction.DisplayAutoRecordingDialog -> displayAutoRecordingDialog()
                }
            }
        }
    }

    /**
     * Shown with childFragmentManager, so this fragment owns the bottom sheet.
     */
    private fun displayGetDirectionsBottomSheet(coordinates: Coordinates) {
        val fragment = GetDirectionsFragment.newInstance(coordinates)
        fragment.show(childFragmentManager)
    }

    private fun displaySharingOptions(linkToShare: String) {
        val chooserTitle = getString(R.string.route_details_share_route)
        // Passes the nullable fragment context straight through, together with a localized chooser
        // title.
        IntentUtils.shareLinkTo(context, linkToShare, chooserTitle)
    }

    private fun displayAutoRecordingDialog() {
        // The dialog's button callbacks lead back to the view model, which decides what happens
        // next.
        autoRecordingDialog.show(
            fragment = this,
            positiveClicked = { summaryCardViewModel.autoRecordingPositiveAction() },
            negativeClicked = { summaryCardViewModel.autoRecordingNegativeAction() },
        )
    }

    private fun displayDetails(
        routeSummary: RouteSummary,
        elevationMPLineChartModel: ElevationMPLineChartModel? = null,
    ) = with(routeSummary) {
        // The view model is told about the loaded route before anything is drawn. This runs on
        // every LoadedLocal or LoadedFull emission, so a local load followed by a full load
        // notifies it twice.
        summaryCardViewModel.onRouteLoaded(this)
        displayRouteSummaryInfo(details)
        // displayRouteElevation returns Unit, which is never null, so the elvis branch runs only
        // when no chart model was passed.
        elevationMPLineChartModel?.let {
            displayRouteElevation(
                it,
                details.routeAscent,
                details.routeDescent,
            )
        } ?: displayRouteElevationNoData()
    }

    private fun displayRouteSummaryInfo(routeSummaryDetails: RouteSummaryDetails) {
        binding.summaryWidget.displayRouteSummary(routeSummaryDetails)
    }

    private fun displayRouteElevation(
        elevationMPLineChartModel: ElevationMPLineChartModel,
        routeAscent: Float,
        routeDescent: Float,
    ) {
        binding.summaryWidget.displayRouteElevation(
            elevationMPLineChartModel,
            routeAscent,
            routeDescent,
        )
    }

    private fun displayRouteElevationNoData() {
        binding.summaryWidget.displayRouteElevationNoData()
    }

    private fun displayUpSellScreen() {
        navigator.go(context, Place.GO_PREMIUM)
    }

    private fun displayGoFreeScreen() {
        navigator.go(context, Place.GO_FREE)
    }

    private fun displayFollowRouteScreen(routeID: Long) {
        // When this card sits inside RouteDiscoveryFragment, the navigation history is replaced
        // with a Home key followed by the tracking key. Otherwise the tracking screen is set as a
        // new screen on top of the current history.
        if (parentFragment is RouteDiscoveryFragment) {
            navigator.replaceHistory(
                context,
                HomeKeys.HomeKey(),
                RouteKeys.TrackActivityKey(
                    routeId = routeID,
                ),
            )
        } else {
            navigator.setNewScreen(
                context,
                RouteKeys.TrackActivityKey(
                    routeId = routeID,
                ),
            )
        }
    }

    private fun displayEditRouteScreen(routeID: Long, activityType: ActivityType) {
        // Opens route editing, passing both the route id and its activity type.
        navigator.setNewScreen(
            context,
            RouteKeys.EditRouteKey(
                routeId = routeID,
                activityType = activityType,
            ),
        )
    }

    private fun updateFavoriteState(favorite: Boolean) {
        binding.summaryWidget.updateFavouriteButton(favorite)
    }

    private fun startExport(routeId: Long) {
        // The export dialog gets only the route id and is owned by this fragment's child fragment
        // manager.
        val fragment = RouteExportDialogFragment.newInstance(routeId)
        fragment.show(childFragmentManager)
    }

    private fun displaySharingError() = displayError(R.string.routes_summary_share_error)

    private fun displayExportError() = displayError(R.string.routes_summary_export_failed)

    private fun displayGeneralError() = displayError(R.string.routes_discovery_general_error)

    private fun displayDownloadFailedError() = displayError(R.string.routes_summary_download_failed)

    private fun displayRouteDetailsFetchError() = displayError(R.string.routes_summary_error)

    private fun displayNetworkError() = displayError(R.string.error_network)

    private fun displayError(@StringRes errorMessage: Int) {
        // If the fragment is detached, the context is null and the toast is skipped silently.
        // Actions that arrive while detached therefore show nothing.
        val context = this.context ?: return
        context.showToast(errorMessage)
    }

    private fun displaySharePublicRouteDialog() {
        sharePublicRouteDialog.show(fragment = this)
    }

    private fun showGetDirectionsDialog() {
        // The first callback requests directions and the second opens the follow route screen.
        // Both go through the view model.
        getDirectionsDialog.show(
            this,
            { summaryCardViewModel.onGetDirectionsClicked() },
            { summaryCardViewModel.navigateToFollowRouteScreen() },
        )
    }

    private fun openDifficultiesScreen() {
        // The difficulties key carries no route id, unlike the tracking and edit keys.
        navigator.addNewScreen(context, RouteKeys.DifficultiesKey)
    }

    companion object {
        /**
         * Takes no arguments. All route data reaches the fragment through the activity-scoped view
         * model.
         */
        fun newInstance(): SummaryCardFragment = SummaryCardFragment()
    }
}
