/*
 * Backs the photo-selection screen. The URI chosen earlier arrives in the navigation route and is
 * exposed as photoUri, and one-off navigation events go out through statefulEvents. When Done is
 * pressed, the bitmap is handed to the profile picture manager along with a callback built around
 * this view model. Both actions run in viewModelScope on the injected dispatcher, so they are
 * cancelled when the view model is cleared.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.select

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.net.toUri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.ProfilePictureManager
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileToast
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType

class SelectPhotoViewModel(
    savedStateHandle: SavedStateHandle,
    private val pictureManager: ProfilePictureManager,
    val toast: UserProfileToast,
    val toastManager: ToastManager,
    private val dispatchers: CoroutineDispatcher,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Restored from saved state using the destination's type map, so that custom argument types in
     * the route can be rebuilt.
     */
    private val route =
        savedStateHandle.toRoute<UserProfileDestination.SelectPhoto>(UserProfileDestination.SelectPhoto.typeMap)

    /**
     * Has no replay or buffer. A Back event emitted while nothing collects is dropped, and while a
     * collector is present, emit waits until it has received the event.
     */
    private val events = MutableSharedFlow<Navigation>()

    private val _photoUri = MutableStateFlow<Uri?>(null)

    val statefulEvents = StatefulFlowImpl(events.asSharedFlow())

    val photoUri = _photoUri.asStateFlow()

    init {
        // Set during construction, so collectors never see the initial null.
        _photoUri.update { route.uri.toUri() }
    }

    fun navigate() =
        viewModelScope.launch(dispatchers) {
            events.emit(Navigation.Back.INSTANCE)
        }

    /** The chosen photo cannot be read: the generic error toast. */
    fun publishGeneralError() {
        toastManager.addToast(Toast(message = R.string.generic_error_message, type = ToastType.Error()))
    }

    /**
     * Returns the launched Job. The outcome of the update reaches the ProfilePictureCallback,
     * which holds this view model.
     */
    fun onDoneClicked(bitmap: Bitmap) =
        viewModelScope.launch(dispatchers) {
            // Update the profile picture with the selected image
            pictureManager.updateProfilePicture(
                bitmap,
                ProfilePictureCallback(this@SelectPhotoViewModel),
            )
        }
}
