package uk.co.norralio.trail.core.config

/**
 * The route library's [uk.co.norralio.route.config.FileConfiguration] under the trail name: one class, two names.
 */
typealias FileConfiguration = uk.co.norralio.route.config.FileConfiguration
