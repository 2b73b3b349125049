package uk.co.norralio.model.pois

/**
 * The kinds of point of interest the map can show.
 */
enum class POICategory {
    PARKING,
    TOILETS,
    CAFE,
    PUB,
    CAMPSITE,
    VIEWPOINT
}
