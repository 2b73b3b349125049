/*
 * Builds the option items for a route from its IDs, visibility, ownership and map-download button
 * state; a route with no server ID gets the fixed local option list instead.
 */
package uk.co.norralio.cyrilor.routes.summary.app

import javax.inject.Inject
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.routes.recordActivity.model.OptionItem

class RouteOptionsUseCase @Inject constructor() :
    ParametrizedUseCase<List<OptionItem>, RouteOptionsUseCase.Params> {

    override suspend fun execute(params: Params): List<OptionItem> {
        // With no button state, the map action falls back to the download-offline-map title.
        val mapDownloadButtonState = params.mapDownloadButtonState
        return if (params.serverID != null)
            // listOfNotNull drops each null, so a failed condition just omits that option; Share
            // is dropped only for a non-Public route the user does not own, Report only for a
            // Private one, and Edit and Delete appear only when owned.
            listOfNotNull(
                OptionItem.GetDirections,
                OptionItem.RouteMapAction(titleRes = mapDownloadButtonState?.buttonNameRes ?: R.string.route_download_offline_map_title),
                OptionItem.ExportGpx,
                if (params.routeVisibility != Visibility.Public && !params.isOwned) null else OptionItem.ShareRoute,
                if (params.routeVisibility != Visibility.Private) OptionItem.RouteReport(
                    params.routeID,
                    params.serverID,
                ) else null,
                if (params.isOwned) OptionItem.Edit else null,
                if (params.isOwned) OptionItem.DeleteRoute else null,
            )
        else OptionItem.localRouteSummaryOptions()
    }

    data class Params(
        val routeID: Long,
        val serverID: String?,
        val mapDownloadButtonState: DownloadButtonState?,
        val routeVisibility: Visibility?,
        val isOwned: Boolean,
    )
}
