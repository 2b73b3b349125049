/*
 * Wraps the list of SinglePhotoOption entries that a bottom sheet shows.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.photo

import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.model.SinglePhotoOption

data class UserPhotosBottomSheet(
    val options: List<SinglePhotoOption>,
)
