/*
 * A member's card details: only email is required, while organisation, picture, names, number and
 * subscription may each be null.
 */
package uk.co.norralio.cyrilor.app.feature.membershipCard.model

import uk.co.norralio.model.image.OsImageSource

data class MembershipCard(
    val email: String,
    val organisation: Organisation?,
    val profilePicture: OsImageSource?,
    val firstName: String?,
    val lastName: String?,
    val membershipNumber: String?,
    val subscription: SubscriptionData?
)
