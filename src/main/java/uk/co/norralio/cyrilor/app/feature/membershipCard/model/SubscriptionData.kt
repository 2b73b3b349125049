/*
 * Subscription expiry, stored as a Long, and auto-renewal flag; either may be null.
 */
package uk.co.norralio.cyrilor.app.feature.membershipCard.model

data class SubscriptionData(val expiryDate: Long?, val isAutoRenewal: Boolean?)
