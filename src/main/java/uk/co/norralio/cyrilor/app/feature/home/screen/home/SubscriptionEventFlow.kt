/*
 * Wraps the upstream event flow so that collecting it filters the events through
 * SubscriptionEventFilterCollector.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionChangedEvent

/**
 * Filtering flow: passes through only Subscribed and Registered events.
 */
internal class SubscriptionEventFlow(
    private val upstream: Flow<SubscriptionChangedEvent>
) : Flow<SubscriptionChangedEvent> {
    override suspend fun collect(collector: FlowCollector<SubscriptionChangedEvent>) {
        // Each collect call builds its own filter around the caller's collector and collects
        // upstream once.
        upstream.collect(SubscriptionEventFilterCollector(collector))
    }
}
