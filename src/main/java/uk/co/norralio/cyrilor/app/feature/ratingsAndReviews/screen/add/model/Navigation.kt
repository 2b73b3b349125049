package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model

import android.net.Uri

/** Where the add-review dialog goes: closed once the review is saved, or closed without saving. */
sealed class Navigation {
    data object SuccessScreen : Navigation()

    data object CloseReview : Navigation()

    /** The system's photo picker, for the review's photos. */
    data object ImagePicker : Navigation()

    /** The camera, which saves the review's photo at [uri]. */
    data class TakePhoto(val uri: Uri) : Navigation()

    /** A web page (the review guidelines) at [url]. */
    data class OpenUrl(val url: String) : Navigation()
}
