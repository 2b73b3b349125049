/*
 * Lists the navigation requests the profile screen can emit, which observeNavigation maps to
 * destinations or photo callbacks. Targets without parameters are singletons, while Edit,
 * TakePhoto and SinglePhotoScreen carry the data their destination or callback needs.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model

import android.net.Uri
import uk.co.norralio.model.image.Image

sealed class Navigation {
    data object Activities : Navigation()
    data object Back : Navigation()
    data object CreateRoute : Navigation()
    data object Reviews : Navigation()
    data object Settings : Navigation()
    data object UserPhotos : Navigation()
    data object SharedRoutes : Navigation()
    data object FindRoute : Navigation()
    data class Edit(val profile: UserProfile) : Navigation()
    data class TakePhoto(val uri: Uri) : Navigation()
    /**
     * As a plain object rather than a data object, its toString includes a hash instead of just
     * its name.
     */
    object ImagePicker : Navigation()
    data class SinglePhotoScreen(val index: Int, val image: Image) : Navigation()
    data object RecordActivity : Navigation()
}
