package uk.co.norralio.cyrilor.analytics

/**
 * The older screens' event names: the older analytics scheme's names, which the program keeps in
 * [uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName].
 */
typealias EventName = uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
