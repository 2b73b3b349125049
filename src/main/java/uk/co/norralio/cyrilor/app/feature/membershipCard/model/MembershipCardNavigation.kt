package uk.co.norralio.cyrilor.app.feature.membershipCard.model

/** Where the membership card screen goes next: the upsell (become a member) or back. */
sealed interface MembershipCardNavigation {
    data object UpsellScreen : MembershipCardNavigation
    data object Back : MembershipCardNavigation
}
