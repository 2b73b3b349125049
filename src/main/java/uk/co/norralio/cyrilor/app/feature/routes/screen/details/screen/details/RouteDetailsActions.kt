/*
 * Draws the route's option buttons under its details and carries out what they lead to. Some
 * buttons navigate at once, others ask RouteDetailsViewModel for a change that comes back through
 * its flows. This composable then reacts to it: a navigation value is followed and reset to Idle,
 * a finished visibility change reloads the route and shares it, and the sheet flags show the
 * directions or visibility sheet.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.photo.PhotoDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.report.ReportDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking.TrackingDestination
import uk.co.norralio.cyrilor.app.feature.routes.feature.gpx.exporter.app.RouteExportViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.action.RouteActionItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.extension.RoutePlanning
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.ChangeVisibilityToShareViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.SharingState
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.VisibilityBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget
import uk.co.norralio.cyrilor.util.ShareLinkService
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.model.route.Route
import uk.co.norralio.model.route.Visibility

/**
 * The route's options on its details screen (the route options sheet's entries): the route on the map, share the route
 * (a private one is first made public, through the visibility sheet), report it; and the route's actions
 * (GetRouteActionsUseCase's: export GPX, edit an owned route, duplicate, fly-through, get directions), each
 * leading where the fragment host (RouteDetailsFragment) sends it.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun RouteDetailsActions(
    route: Route?,
    viewModel: RouteDetailsViewModel,
    routeExportViewModel: RouteExportViewModel = hiltViewModel(),
    changeVisibilityViewModel: ChangeVisibilityToShareViewModel = hiltViewModel(),
    getDirectionsViewModel: GetDirectionsViewModel = hiltViewModel(),
) {
    // Every button, effect and sheet below reads the route, so nothing is drawn and no effect runs
    // until it is loaded.
    route ?: return
    val navigator by rememberNavigator()
    val context = LocalContext.current
    val visibilitySheet by viewModel.visibilitySheet.collectAsStateWithLifecycle()
    val directionsSheet by viewModel.directionsSheet.collectAsStateWithLifecycle()
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val navigation by viewModel.navigation.observeAsState()
    // Keyed on the navigation value, so it runs again each time the view model posts one. Edit,
    // duplicate and fly-through open their screens, and a GPX export starts in
    // RouteExportViewModel. Any other value, Idle among them, returns before onNavigationFinished
    // and leaves the value as it is.
    LaunchedEffect(navigation) {
        when (val to = navigation) {
            is RouteDetailsNavigation.EditRouteScreen -> navigator.navigate(SingleRouteDestination.Create(CreateRouteScreenKey.Edit(to.routeID, null)))
            is RouteDetailsNavigation.DuplicateRouteScreen -> navigator.navigate(SingleRouteDestination.Create(CreateRouteScreenKey.Duplicate(to.routeID)))
            is RouteDetailsNavigation.FlyThroughScreen -> navigator.navigate(SingleRouteDestination.FlyThrough(to.routeID, route.serverId))
            is RouteDetailsNavigation.ExportGpxScreen -> routeExportViewModel.exportGpx(to.routeID)
            else -> return@LaunchedEffect
        }
        // Resetting to Idle changes the key again, so the effect relaunches and returns at the
        // else branch. Without this, the handled value would stay posted.
        viewModel.onNavigationFinished()
    }
    // The chosen app opens with the directions; either way the sheet closes.
    RoutePlanning(getDirectionsViewModel.navigationEvent, viewModel::dismissBottomSheet)
    val sharingState by changeVisibilityViewModel.sharingState.observeAsState()
    LaunchedEffect(sharingState) {
        // A visibility change finished in the sheet closes the sheets and reads the route again
        // with its new visibility. The state goes back to Idle, so a later Changed is a new key
        // for this effect, and then the link is shared.
        if (sharingState is SharingState.Changed) {
            viewModel.dismissBottomSheet()
            viewModel.updateAfterSharingPermissions()
            changeVisibilityViewModel.mutableSharingState.value = SharingState.Idle.instance
            context.shareRoute(route)
        }
    }
    FlowRow {
        // A route not stored on the device opens the map with a local id of -1L and its server id.
        TextButton(onClick = { navigator.navigate(SingleRouteDestination.Map(route.localId ?: -1L, route.serverId)) }) {
            Text(stringResource(R.string.route_option_map))
        }
        // Only a route with a server id gets a share button, as its link is built from that id. A
        // public route is shared at once; any other opens the visibility sheet, and sharing then
        // follows from the Changed state above.
        route.serverId?.let {
            TextButton(onClick = {
                if (route.metadata.visibility == Visibility.Public) context.shareRoute(route) else viewModel.requestVisibilityChangeSheet()
            }) { Text(stringResource(R.string.route_option_share)) }
        }
        // Reported with the same -1L local id when the route isn't stored.
        TextButton(onClick = { navigator.navigate(ReportDestination.Report(ReportTarget.Route(route.localId ?: -1L, route.serverId))) }) {
            Text(stringResource(R.string.route_option_report))
        }
        // A click goes to onActionClicked, which posts a navigation value for the effect above or,
        // for directions, sets the directions sheet flag.
        viewState.actions.forEach { action ->
            TextButton(onClick = { viewModel.onActionClicked(action) }) {
                // The when has no else branch, so each kind of RouteActionItem needs a title here;
                // export and fly-through carry their own title resource.
                Text(
                    stringResource(
                        when (action) {
                            is RouteActionItem.ExportGPX -> action.titleRes
                            RouteActionItem.EditRoute -> R.string.route_option_edit
                            RouteActionItem.DuplicateRoute -> R.string.route_option_duplicate
                            is RouteActionItem.FlyThrough -> action.titleRes
                            RouteActionItem.GetDirections -> R.string.get_directions_title
                        },
                    ),
                )
            }
        }
        // Follow the stored route on the tracking screen.
        route.localId?.let { localId ->
            TextButton(onClick = { navigator.navigate(TrackingDestination.Tracking(localId, TrackingMode.Follow)) }) {
                Text(stringResource(R.string.route_option_follow))
            }
        }
        // The photos of a route stored on the device (its own and its reviews').
        route.localId?.let { localId ->
            TextButton(onClick = { navigator.navigate(PhotoDestination.Photos(localId)) }) { Text(stringResource(R.string.photos_on_routes_title)) }
        }
    }
    // Directions start at the route's start point, else at its first track coordinate. A route
    // with neither shows no sheet, even while its flag is set, until dismissBottomSheet clears the
    // flag.
    val start = route.startCoordinates ?: route.allTrackCoordinates.firstOrNull()
    if (directionsSheet && start != null) {
        ModalBottomSheet(onDismissRequest = viewModel::dismissBottomSheet) { GetDirectionsBottomSheet(start) }
    }
    if (visibilitySheet) {
        ModalBottomSheet(onDismissRequest = viewModel::dismissBottomSheet) {
            // Closing the sheet either way clears both sheet flags.
            VisibilityBottomSheet(route, onClose = viewModel::dismissBottomSheet, viewModel = changeVisibilityViewModel)
        }
    }
}

/** Offers the route's link to the apps that share text. */
private fun Context.shareRoute(route: Route) {
    // When generateRouteUrl gives no link, nothing is shared; the link is made from the route's
    // name and server id.
    val link = ShareLinkService(resources, Configuration()).generateRouteUrl(route.metadata.name, route.serverId) ?: return
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
    // The chooser lists the apps that take plain text and is titled with the share option's label.
    startActivity(Intent.createChooser(send, getString(R.string.route_option_share)))
}
