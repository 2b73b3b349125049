package uk.co.norralio.trail.core.di

/**
 * The route library's [uk.co.norralio.route.di.GsonProvider] under the trail name: one Gson set-up, two names.
 */
typealias GsonProvider = uk.co.norralio.route.di.GsonProvider
