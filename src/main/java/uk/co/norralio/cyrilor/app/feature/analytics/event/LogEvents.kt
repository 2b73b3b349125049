package uk.co.norralio.cyrilor.app.feature.analytics.event

import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelperImpl

/** Sends each of the events, in order. */
fun AnalyticsHelper.logEvents(vararg events: OsEvent) = events.forEach(::send)

/** Sends the event. */
fun AnalyticsHelper.track(event: OsEvent) = send(event)

/** Sends an event of the older scheme, which AnalyticsHelperImpl logs under its own category. */
fun AnalyticsHelper.track(event: AnalyticsEvent) = (this as AnalyticsHelperImpl).logLegacyEvent(event)
