package uk.co.norralio.trail.core.model.characteristics

/**
 * The route library's [uk.co.norralio.route.model.route.characteristics.Activity] under the trail name: one enum, two names.
 */
typealias ActivityType = uk.co.norralio.route.model.route.characteristics.Activity
