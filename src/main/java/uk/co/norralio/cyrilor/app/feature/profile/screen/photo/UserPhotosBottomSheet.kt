package uk.co.norralio.cyrilor.app.feature.profile.screen.photo

/**
 * Holds the options offered by the photo bottom sheet.
 */
data class UserPhotosBottomSheet(
    val options: List<PhotoBottomSheetOption>,
)
