package uk.co.norralio.cyrilor.app.feature.support.screen.legends

import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendCountry
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendMap

/** One country entry for each country's legends, in their order. */
internal fun Map<Int, List<LegendMap>>.toListCountry(): List<LegendCountry> =
    map { (name, legends) -> LegendCountry(name, legends) }
