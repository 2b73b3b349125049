package uk.co.norralio.route.api.elevation

import uk.co.norralio.trail.core.elevation.api.ElevationApi

/** The elevation search of the back end, made on the routes library's Retrofit. */
interface RouteElevationApi : ElevationApi
