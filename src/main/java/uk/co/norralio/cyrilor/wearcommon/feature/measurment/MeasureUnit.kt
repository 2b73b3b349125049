package uk.co.norralio.cyrilor.wearcommon.feature.measurment

/**
 * The unit a measurement is returned in, by its Turf unit name.
 */
enum class MeasureUnit(val turfUnit: String) {
    Meters("meters"),
}
