package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.photo.component

import uk.co.norralio.material.component.sheet.Option

/** The options the gallery's sheet offers for the shown photo. */
data class SinglePhotoOptionsBottomSheet(
    val options: List<Option>,
)
