package uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.model

import android.net.Uri
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget

/** Where the route's photos go next. */
sealed class Navigation {
    data object Back : Navigation()

    /** The photos one a page, from [image] at [startingIndex]. */
    data class SinglePhotoScreen(val startingIndex: Int, val image: Image) : Navigation()

    /** The system's photo picker, for photos to add. */
    data object ImagePicker : Navigation()

    /** The camera, which saves the photo to add at [uri]. */
    data class TakePhoto(val uri: Uri) : Navigation()

    /** The report of a photo. */
    data class ReportScreen(val target: ReportTarget) : Navigation()
}
