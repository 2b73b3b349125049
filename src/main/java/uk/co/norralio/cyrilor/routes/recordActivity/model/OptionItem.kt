package uk.co.norralio.cyrilor.routes.recordActivity.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

/**
 * One entry of a route's options list, shown by its title.
 */
sealed class OptionItem(@StringRes val titleRes: Int) {
    object GetDirections : OptionItem(R.string.get_directions_title)

    /**
     * Downloads the route's map, or acts on the download under way; the title names which.
     */
    class RouteMapAction(@StringRes titleRes: Int) : OptionItem(titleRes)

    object ExportGpx : OptionItem(R.string.route_option_export_gpx)

    object ShareRoute : OptionItem(R.string.route_option_share)

    data class RouteReport(val routeID: Long, val serverID: String) : OptionItem(R.string.route_option_report)

    object Edit : OptionItem(R.string.route_option_edit)

    object DeleteRoute : OptionItem(R.string.route_option_delete)

    companion object {
        /**
         * A route that is only on this device: nothing to share or report.
         */
        fun localRouteSummaryOptions(): List<OptionItem> = listOf(
            GetDirections,
            RouteMapAction(titleRes = R.string.route_download_offline_map_title),
            ExportGpx,
            Edit,
            DeleteRoute,
        )
    }
}
