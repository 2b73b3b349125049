package uk.co.norralio.cyrilor.analytics

/**
 * The older screens' event parameters: the older analytics scheme's keys, which the program keeps in
 * [uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyParameterKey].
 */
typealias ParameterKey = uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyParameterKey
