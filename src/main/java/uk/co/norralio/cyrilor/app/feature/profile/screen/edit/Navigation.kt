package uk.co.norralio.cyrilor.app.feature.profile.screen.edit

import android.net.Uri

/**
 * A closed set of navigation events: back, the image picker, and taking a photo with a Uri.
 */
sealed class Navigation {
    data object Back : Navigation()
    object ImagePicker : Navigation()
    data class TakePhoto(val uri: Uri) : Navigation()
}
