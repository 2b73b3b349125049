package uk.co.norralio.cyrilor.app.feature.analytics.event

import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper

/** Logs an app event. */
fun AnalyticsHelper.trackOsEvent(event: OsEvent) = send(event)
