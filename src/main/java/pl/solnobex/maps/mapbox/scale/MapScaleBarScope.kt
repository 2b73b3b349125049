package pl.solnobex.maps.mapbox.scale

/**
 * What ScaleBar composables inside a ScaleBarScope draw with.
 */
class MapScaleBarScope(@JvmField val scaleHelper: ScaleHelper)
