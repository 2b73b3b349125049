package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.photo.model

import uk.co.norralio.material.component.sheet.Option
import uk.co.norralio.cyrilor.R

/** A photo's options in the gallery: its uploader deletes it, anyone else reports it. */
sealed class SinglePhotoOption(override val nameRes: Int, override val iconRes: Int?) : Option {

    data object Delete : SinglePhotoOption(R.string.photo_on_routes_option_delete_photo, R.drawable.ic_route_delete) {
        override val colorResImageTint: Int get() = R.color.destructiveColor
        override val colorResTextLabel: Int get() = R.color.destructiveColor
    }

    data object ReportPhoto : SinglePhotoOption(R.string.photo_on_routes_option_report_photo, null)
}
