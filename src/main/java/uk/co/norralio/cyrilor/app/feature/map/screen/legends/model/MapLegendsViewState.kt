package uk.co.norralio.cyrilor.app.feature.map.screen.legends.model

import uk.co.norralio.material.compose.sheet.MapClosableSheetState

/** The open map legends sheet: each country's legends (by the country's name resource). */
data class MapLegendsViewState(val legends: Map<Int, List<LegendMap>>) : MapClosableSheetState
