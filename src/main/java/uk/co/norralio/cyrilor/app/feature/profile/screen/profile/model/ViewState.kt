package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model

/**
 * View state for the Profile screen.
 */
data class ViewState(
    val profile: UserProfile = UserProfile(),
    val summarySection: ContentSummarySection = ContentSummarySection(),
    val actions: List<ProfileAction> = emptyList(),
    val isPhotoUploading: Boolean = false,
)
