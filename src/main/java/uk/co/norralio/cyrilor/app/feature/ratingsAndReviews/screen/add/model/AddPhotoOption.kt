/*
 * Lists the choices in an option sheet for adding or managing review and route photos, each
 * supplying icon, label and color resources through Option. By default an option has no icon, a
 * secondary-colored icon tint and primary-colored text. Report and delete options replace both
 * colors with the destructive color. Options that carry an Image or ids tell the handler which
 * photo to act on.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import uk.co.norralio.material.component.sheet.Option
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.R

sealed class AddPhotoOption(@DrawableRes override val iconRes: Int? = null, @StringRes override val nameRes: Int, @ColorRes override val colorResImageTint: Int = R.color.secondaryColor, @ColorRes override val colorResTextLabel: Int = R.color.textPrimaryColor) :
  Option {
  data object TakePhoto :
    AddPhotoOption(
      nameRes = R.string.reviews_add_photo_option_take_photo,
    )

  data object ChooseFromLibrary :
    AddPhotoOption(
      nameRes = R.string.reviews_add_photo_option_choose_from_library,
    )

  data class SetAsMainPhoto(val image: Image) :
    AddPhotoOption(
      iconRes = R.drawable.ic_image,
      nameRes = R.string.photo_on_routes_option_set_as_main_photo,
    )

  data class ReportPhoto(val image: Image) :
    AddPhotoOption(
      iconRes = R.drawable.ic_flag,
      nameRes = R.string.photo_on_routes_option_report_photo,
      colorResImageTint = R.color.destructiveColor,
      colorResTextLabel = R.color.destructiveColor,
    )

  /**
   * Sealed so that both delete targets share one icon, label and destructive styling while
   * carrying different identifiers.
   */
  sealed class DeletePhoto :
    AddPhotoOption(
      iconRes = R.drawable.ic_route_delete,
      nameRes = R.string.photo_on_routes_option_delete_photo,
      colorResImageTint = R.color.destructiveColor,
      colorResTextLabel = R.color.destructiveColor,
    ) {
    /**
     * Holds the review and photo ids, whereas Route holds the Image itself.
     */
    data class Review(val reviewId: String, val photoId: String) : DeletePhoto()

    data class Route(val image: Image) : DeletePhoto()
  }
}
