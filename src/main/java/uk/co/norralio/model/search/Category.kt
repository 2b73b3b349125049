package uk.co.norralio.model.search

import uk.co.norralio.model.pois.POICategory

/**
 * The category of a place found by the location search; a place that is a point of interest has
 * the category of that kind of POI.
 */
enum class Category {
    PLACE,
    PARKING,
    TOILETS,
    CAFE,
    PUB,
    CAMPSITE,
    VIEWPOINT
}

/**
 * The POI kind of this category, or null for a category that is no point of interest.
 */
fun Category.toPOICategory(): POICategory? = POICategory.values().firstOrNull { it.name == name }
