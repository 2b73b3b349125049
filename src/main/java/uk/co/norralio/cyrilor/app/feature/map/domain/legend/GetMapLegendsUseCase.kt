/*
 * Returns a fixed table of legend images: each country's name string resource maps to its 250k and
 * 50k legends, whose URLs join one base address with a file name.
 */
package uk.co.norralio.cyrilor.app.feature.map.domain.legend

import javax.inject.Inject
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.LegendMap

/** The map legends of each country that has them, by the country's name, in the order they are listed. */
class GetMapLegendsUseCase @Inject constructor() {
    /**
     * A linked map keeps insertion order, so Great Britain always comes before the USA; each call
     * builds a new map.
     */
    operator fun invoke(): Map<Int, List<LegendMap>> =
        linkedMapOf(
            R.string.map_legends_great_britain to
                listOf(
                    LegendMap(R.string.map_legends_250k, LEGENDS_URL + "gb-250k.png"),
                    LegendMap(R.string.map_legends_50k, LEGENDS_URL + "gb-50k.png"),
                ),
            R.string.map_legends_usa to
                listOf(
                    LegendMap(R.string.map_legends_250k, LEGENDS_URL + "us-250k.png"),
                    LegendMap(R.string.map_legends_50k, LEGENDS_URL + "us-50k.png"),
                ),
        )

    private companion object {
        const val LEGENDS_URL = "https://www.mapvendor.example/legends/"
    }
}
