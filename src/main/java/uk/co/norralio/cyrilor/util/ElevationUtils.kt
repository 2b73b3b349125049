package uk.co.norralio.cyrilor.util

import com.github.mikephil.charting.data.Entry
import javax.inject.Inject
import uk.co.norralio.cyrilor.preferences.model.Unit
import uk.co.norralio.cyrilor.routes.elevation.ElevationModel
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartModel

/**
 * Turns an elevation profile into the elevation chart's model, as the elevation chart presenter does.
 */
class ElevationUtils @Inject constructor() {

    /**
     * One entry per point with an elevation, at the distance run so far; points with no elevation
     * still add their distance. The highest and lowest entries are the first of their height.
     */
    fun prepareChartModel(elevationModel: ElevationModel, unit: Unit): ElevationMPLineChartModel {
        val entries = mutableListOf<Entry>()
        var maxEntry: Entry? = null
        var minEntry: Entry? = null
        var distance = 0.0
        for (point in elevationModel.elevationPoints) {
            distance += point.distance
            val elevation = point.elevation ?: continue
            val entry = Entry(distance.toFloat(), elevation.toFloat())
            if (maxEntry == null || maxEntry.y < entry.y) maxEntry = entry
            if (minEntry == null || minEntry.y > entry.y) minEntry = entry
            entries.add(entry)
        }
        return ElevationMPLineChartModel(
            entries,
            maxEntry,
            minEntry,
            elevationModel,
            uk.co.norralio.cyrilor.preferences.unit.Unit.valueOf(unit.name)
        )
    }
}
