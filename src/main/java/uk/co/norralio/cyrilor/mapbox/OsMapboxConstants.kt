/*
 * Fixed map settings and identifiers: UI and gesture flags, a debug switch, a bounding box in
 * decimal degrees and the route-difficulty keys.
 */
package uk.co.norralio.cyrilor.mapbox

const val LOGO_ENABLED = false
const val COMPASS_ENABLED = false
const val TILT_GESTURE_ENABLED = false
const val ROTATION_ENABLED = false

const val DEBUG_ENABLED = false

/**
 * North and south are latitudes, east and west are longitudes. The box spans about 11.70 degrees
 * of latitude (61.464 − 49.766) and 11.19 of longitude (3.634 + 7.556).
 */
const val NORTH = 61.4640830
const val EAST = 3.6339840
const val SOUTH = 49.766133
const val WEST = -7.5559040

/**
 * Each difficulty has a plain key and a premium key, plus one key for unknown.
 */
const val ROUTE_DIFFICULTY_CHALLENGING = "route-difficulty-challenging"
const val ROUTE_DIFFICULTY_CHALLENGING_PREMIUM = "route-difficulty-challenging-premium"
const val ROUTE_DIFFICULTY_MODERATE = "route-difficulty-moderate"
const val ROUTE_DIFFICULTY_MODERATE_PREMIUM = "route-difficulty-moderate-premium"
const val ROUTE_DIFFICULTY_LEISURELY = "route-difficulty-leisurely"
const val ROUTE_DIFFICULTY_LEISURELY_PREMIUM = "route-difficulty-leisurely-premium"
const val ROUTE_DIFFICULTY_UNKNOWN = "route-difficulty-unknown"
