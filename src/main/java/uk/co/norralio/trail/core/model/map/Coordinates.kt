package uk.co.norralio.trail.core.model.map

/**
 * The route library's [uk.co.norralio.route.model.map.Coordinates] under the trail name: one class, two names.
 */
typealias Coordinates = uk.co.norralio.route.model.map.Coordinates
