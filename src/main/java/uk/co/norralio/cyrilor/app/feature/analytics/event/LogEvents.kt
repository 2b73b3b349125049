package uk.co.norralio.cyrilor.app.feature.analytics.event

import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper

/** Sends each of the events, in order. */
fun AnalyticsHelper.logEvents(vararg events: OsEvent) = events.forEach(::send)
