package uk.co.norralio.trail.core.model.characteristics

/**
 * The route library's [uk.co.norralio.route.model.route.characteristics.Difficulty] under the trail name: one enum, two names.
 */
typealias Difficulty = uk.co.norralio.route.model.route.characteristics.Difficulty
