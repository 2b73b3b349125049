package uk.co.norralio.route.reader.core.geojson

/**
 * The GeoJSON route parser under the name its repository uses.
 */
typealias GeoJsonRouteParser = GeoJsonParser
