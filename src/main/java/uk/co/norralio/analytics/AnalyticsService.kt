/*
 * Reporting of screen views, from their props, and of single analytics events.
 */
package uk.co.norralio.analytics

import uk.co.norralio.analytics.model.Event

interface AnalyticsService {
    fun trackScreen(props: AnalyticsScreenProps)

    fun track(event: Event)
}
