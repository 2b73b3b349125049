/*
 * Wraps a downstream collector and passes on only Subscribed and Registered subscription events;
 * every other event is dropped without emitting anything.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionChangedEvent

/**
 * FlowCollector that filters subscription events.
 * Only forwards Subscribed and Registered events.
 */
internal class SubscriptionEventFilterCollector(
    private val downstream: FlowCollector<SubscriptionChangedEvent>
) : FlowCollector<SubscriptionChangedEvent> {
    override suspend fun emit(value: SubscriptionChangedEvent) {
        // Uses is checks, so subtypes of either event type also pass.
        if (value is SubscriptionChangedEvent.Subscribed ||
            value is SubscriptionChangedEvent.Registered
        ) {
            downstream.emit(value)
        }
    }
}
