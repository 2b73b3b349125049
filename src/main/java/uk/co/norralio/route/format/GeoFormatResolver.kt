package uk.co.norralio.route.format

/**
 * Tells which [uk.co.norralio.trail.core.format.GeoFormat] a route is exchanged in; the route
 * repository holds one.
 */
class GeoFormatResolver
