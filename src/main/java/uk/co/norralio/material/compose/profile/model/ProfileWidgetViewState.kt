package uk.co.norralio.material.compose.profile.model

/** What the profile widget shows of the user: their name, initials and e-mail address, and whether they are premium and verified. */
data class ProfileWidgetViewState(
    val name: String,
    val initials: String,
    val email: String,
    val isPremium: Boolean,
    val isVerified: Boolean,
)
