package uk.co.norralio.trail.core.model.map

/**
 * The route library's [uk.co.norralio.route.model.map.Bounds] under the trail name: one class, two names.
 */
typealias Bounds = uk.co.norralio.route.model.map.Bounds
