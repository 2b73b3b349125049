/*
 * Display state for the membership card, with first and last name joined into one name string and
 * every field defaulting to empty or null.
 */
package uk.co.norralio.cyrilor.app.feature.membershipCard.model

import uk.co.norralio.model.image.OsImageSource

data class MembershipCardViewState(
    val name: String = "",
    val organisation: Organisation? = null,
    val profilePicture: OsImageSource? = null,
    val membershipNumber: String? = null,
    val subscription: SubscriptionData? = null
)
