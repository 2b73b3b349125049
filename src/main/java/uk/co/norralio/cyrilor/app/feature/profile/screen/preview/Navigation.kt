/*
 * Closed set of navigation events for the profile picture preview; photo events carry the image's
 * Uri.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.preview

import android.net.Uri

internal sealed class Navigation {
    data class TakePhoto(val uri: Uri) : Navigation()

    data class SelectPhoto(val uri: Uri) : Navigation()

    object ImagePicker : Navigation()

    data object Back : Navigation()
}
