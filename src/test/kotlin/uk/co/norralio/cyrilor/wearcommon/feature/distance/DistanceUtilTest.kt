/*
 * Checks the unit conversions for distance, speed and ascent against known factors, each within a
 * small tolerance for floating-point error.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.distance

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.norralio.model.unit.Unit

class DistanceUtilTest {

    @Test
    fun distancesSpeedsAndAscentsFollowTheUnit() {
        assertEquals(5.0, DistanceUtil.metersToUnit(5000.0, Unit.METRIC), 1e-9)
        // One mile is 1609.344 metres, so the imperial conversion is checked in both directions.
        assertEquals(1.0, DistanceUtil.metersToUnit(1609.344, Unit.IMPERIAL), 1e-6)
        assertEquals(1609.344, DistanceUtil.unitToMeters(1.0, Unit.IMPERIAL), 1e-9)
        // 10 m/s is 36 km/h (times 3.6), and 22.369362921 mph is 10 m/s because one mph is 0.44704
        // m/s.
        assertEquals(36.0, DistanceUtil.speedFromMeterPerSecond(10.0, Unit.METRIC), 1e-9)
        assertEquals(10.0, DistanceUtil.speedToMeterPerSecond(22.369362921, Unit.IMPERIAL), 1e-9)
        // Imperial ascent is in feet: 100 m divided by 0.3048 gives 328.08399, while metric ascent
        // stays in metres.
        assertEquals(328.08399, DistanceUtil.meterAscentToUnit(100.0, Unit.IMPERIAL), 1e-6)
        assertEquals(100.0, DistanceUtil.meterAscentToUnit(100.0, Unit.METRIC), 1e-9)
    }
}
