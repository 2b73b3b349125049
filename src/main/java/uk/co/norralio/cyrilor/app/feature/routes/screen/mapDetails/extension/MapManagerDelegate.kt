package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import uk.co.norralio.map.screen.MapViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.RouteDetailsMapViewModel

/**
 * The route details map's view models and map state, as create's MapManagerFactory builds them (its second kind):
 * the counterpart of the create screen's extension/MapManagerDelegate for the route details map.
 */
@Suppress("LongParameterList")
internal class MapManagerDelegate(
    val viewModel: RouteDetailsViewModel,
    val mapViewModel: MapViewModel,
    val mapControlViewModel: MapControlViewModel,
    val routeDetailsMapViewModel: RouteDetailsMapViewModel,
    val miniCompassViewModel: MiniCompassViewModel,
    val pinDetailsViewModel: PinDetailsViewModel,
    val pathConditionsViewModel: PathConditionsViewModel,
    val createReportViewModel: CreateReportViewModel,
    val mapSelectorViewModel: MapSelectorViewModel,
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val mapContractState: MapContractState,
)
