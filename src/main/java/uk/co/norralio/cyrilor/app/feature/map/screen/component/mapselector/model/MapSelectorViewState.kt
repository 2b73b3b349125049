package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model

import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigPage

/** The open map selector: its [pages] (base maps, overlays) with their categories and items. */
data class MapSelectorViewState(val pages: List<MapConfigPage>) : MapClosableSheetState
