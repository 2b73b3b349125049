package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model

import uk.co.norralio.model.image.GalleryItem

/**
 * The profile's content summary: the review and photo counts (null while unknown) and the photo
 * strip.
 */
data class ContentSummarySection(
    val reviewsCount: Int? = null,
    val photosCount: Int? = null,
    val images: List<GalleryItem> = emptyList(),
    val isLoading: Boolean = false,
    val shouldIgnoreAnimations: Boolean = false,
) {
    companion object {
        fun loading(shouldIgnoreAnimations: Boolean = false) =
            ContentSummarySection(isLoading = true, shouldIgnoreAnimations = shouldIgnoreAnimations)
    }
}
