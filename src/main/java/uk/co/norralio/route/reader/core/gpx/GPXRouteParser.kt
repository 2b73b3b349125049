package uk.co.norralio.route.reader.core.gpx

/**
 * The GPX route parser under the name its repository uses.
 */
typealias GPXRouteParser = GPXParser
