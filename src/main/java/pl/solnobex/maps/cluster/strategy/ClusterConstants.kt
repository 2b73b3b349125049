package pl.solnobex.maps.cluster.strategy

/**
 * The property that a clustered GeoJSON source gives each cluster feature: its number of points.
 */
internal const val POINT_COUNT = "point_count"
