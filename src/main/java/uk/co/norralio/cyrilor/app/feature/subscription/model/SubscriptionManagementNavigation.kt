package uk.co.norralio.cyrilor.app.feature.subscription.model

/** Where the subscription management screen goes next. */
sealed interface SubscriptionManagementNavigation {
    data object Back : SubscriptionManagementNavigation

    /** The cancel screen of a store subscription. */
    data object Cancel : SubscriptionManagementNavigation

    /** The upsell, for a user with no subscription to manage. */
    data object Upsell : SubscriptionManagementNavigation
}
