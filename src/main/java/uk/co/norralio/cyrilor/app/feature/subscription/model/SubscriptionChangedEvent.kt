package uk.co.norralio.cyrilor.app.feature.subscription.model

/**
 * Told to the screens (home) when the account's role changes to subscriber or back to registered.
 */
sealed interface SubscriptionChangedEvent {
    data object Subscribed : SubscriptionChangedEvent

    data object Registered : SubscriptionChangedEvent
}
