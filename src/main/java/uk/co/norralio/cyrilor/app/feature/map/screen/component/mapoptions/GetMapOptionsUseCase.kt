/*
 * Maps each MapOptionContext to the ordered list of options shown in the map options sheet.
 * execute hands the context straight to the companion's getOptions, which returns one of several
 * lists built once in the companion, so repeated calls for the same context return the same list
 * instance. Only the Maps context builds a new list on each call. Most lists end with
 * commonOptions: a divider, then the mini compass and precise point info options.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions

import uk.co.norralio.cyrilor.app.feature.map.model.MapItems
import uk.co.norralio.cyrilor.app.feature.map.model.Option
import uk.co.norralio.cyrilor.app.feature.map.model.SectionDivider
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase

internal class GetMapOptionsUseCase : ParametrizedUseCase<List<Option>, MapOptionContext> {

    override suspend fun execute(params: MapOptionContext): List<Option> = getOptions(params)

    companion object {
        // Appended after the context specific items in most contexts
        private val commonOptions: List<Option> =
            listOf(SectionDivider(), MapItems.ShowMiniCompass, MapItems.ShowPrecisePointInfo)
        // Concatenation yields four items here: MapLegends, SectionDivider, ShowMiniCompass,
        // ShowPrecisePointInfo.
        private val defaultOptions: List<Option> = listOf(MapItems.MapLegends) + commonOptions
        private val detailsOptions: List<Option> = listOf(MapItems.MapLegends, MapItems.ShowWaypoints) + commonOptions
        private val recordingOptions: List<Option> = listOf(MapItems.MapToolsSection, MapItems.FindRoute) + commonOptions
        private val followingOptions: List<Option> =
            listOf(MapItems.MapToolsSection, MapItems.ShowWaypoints, MapItems.ChangeRoute, MapItems.StartRecording) + commonOptions
        private val followAndRecordingOptions: List<Option> =
            listOf(MapItems.MapToolsSection, MapItems.ShowWaypoints, MapItems.ChangeRoute, MapItems.StopFollowing) + commonOptions
        // commonOptions is not appended here, so route creation offers no compass or precise point
        // info options and no divider.
        private val createRouteOptions: List<Option> =
            listOf(MapItems.MapToolsSection, MapItems.ReverseRoute, MapItems.RouteStyling)

        // The when has no else branch, so a new MapOptionContext value will not compile until it
        // is given a list here.
        fun getOptions(context: MapOptionContext): List<Option> = when (context) {
            MapOptionContext.Default -> defaultOptions
            MapOptionContext.Details -> detailsOptions
            MapOptionContext.Following -> followingOptions
            MapOptionContext.FollowAndRecording -> followAndRecordingOptions
            // The Maps list puts the compass and precise info options directly after the tools
            // section, without the SectionDivider that commonOptions would add.
            MapOptionContext.Maps -> buildList<Option> {
                add(MapItems.MapToolsSection)
                add(MapItems.ShowMiniCompass)
                add(MapItems.ShowPrecisePointInfo)
            }
            MapOptionContext.Recording -> recordingOptions
            MapOptionContext.CreateRoute -> createRouteOptions
        }
    }
}
