/*
 * Manages the user's profile picture: fetching it from the backend into a local cache, turning a
 * picked or camera photo into a temporary JPEG, uploading a new picture and deleting the current
 * one. A single MutableStateFlow of ImageState holds what the UI shows. It starts from the cached
 * photo, shows Loading during a first fetch, becomes Success once a photo is cached or being
 * uploaded, and becomes NoPhoto after a deletion. takePhoto and onPhotoAdded hand out URIs for
 * temporary files that updateProfilePicture or uploadPhoto later send, and WorkInfo states from
 * the upload drive the toasts, the cache and the callback. Errors are logged and mostly shown as
 * error toasts rather than thrown.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.edit

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.work.WorkInfo
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import timber.log.Timber
import uk.co.norralio.material.component.image.ImageMapper
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.storage.image.ImageCache
import uk.co.norralio.cyrilor.app.feature.analytics.event.UserProfileEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.track
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.profile.domain.DeleteProfilePictureUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetProfilePictureUseCase
import uk.co.norralio.cyrilor.app.feature.profile.domain.UploadProfilePictureUseCase
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileToast
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.service.image.ImageConversionService
import uk.co.norralio.cyrilor.device.DeviceDetails
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager
import uk.co.norralio.permissions.FlowPermission
import uk.co.norralio.permissions.model.Permission
import uk.co.norralio.permissions.model.PermissionState

/**
 * Public operations report their outcome through the returned Result, the callbacks and
 * photoState; the Context is used for the external files directory and for FileProvider URIs.
 */
class ProfilePictureManager(
    private val getProfilePictureUseCase: GetProfilePictureUseCase,
    private val uploadProfilePictureUseCase: UploadProfilePictureUseCase,
    private val deleteProfilePictureUseCase: DeleteProfilePictureUseCase,
    private val imageConversionService: ImageConversionService,
    private val permissions: FlowPermission,
    private val deviceDetails: DeviceDetails,
    private val toastManager: ToastManager,
    userProfileToast: UserProfileToast,
    private val analyticsHelper: AnalyticsHelper,
    private val imageCache: ImageCache,
    private val application: Context,
) {

    /**
     * Computed once at construction; when getExternalFilesDir returns null, the prefix before the
     * separator is empty.
     */
    private val photoDirectoryPath =
        "${application.getExternalFilesDir(null)?.absolutePath.orEmpty()}${File.separator}profile_pictures"

    /**
     * Read synchronously from the cache so observers see the cached photo, or NoPhoto, before any
     * download finishes.
     */
    private val photoStateFlow = MutableStateFlow(currentPhotoState())
    val photoState: StateFlow<ImageState> = photoStateFlow.asStateFlow()

    /**
     * Returns null if either step throws. A non-null directory that mkdirs could not create makes
     * createTempFile throw an IOException, while a null directory makes createTempFile use the
     * system temp directory.
     */
    private fun createTempPhotoFile() =
        runCatching {
            File(photoDirectoryPath).apply {
                if (!exists()) {
                    mkdirs()
                }
            }
        }.onFailure {
            Timber.e("Cannot create temporary directory, reason = $it")
        }.getOrNull().let { directory ->
            runCatching {
                File.createTempFile(
                    "profile_picture_photo_",
                    ".jpeg",
                    directory,
                ).apply {
                    // createTempFile has already created the empty file, so createNewFile finds it
                    // existing; deleteOnExit asks the JVM to remove it when the process ends.
                    createNewFile()
                    deleteOnExit()
                }
            }.onFailure {
                Timber.e("Cannot create temporary file, reason = $it")
            }.getOrNull()
        }

    /**
     * The Result and the callbacks both report the fetch; onError runs for a failed fetch and
     * onSuccess for a successful one, even when the returned photo is null.
     */
    suspend fun downloadPhoto(
        onError: suspend (Throwable) -> Unit = {},
        onSuccess: suspend (Image?) -> Unit = {},
    ): Result<Image?> {
        val result = runCatching {
            // Keeping an existing Success avoids replacing a picture already on screen with a
            // spinner during a refresh.
            if (photoState.value !is ImageState.Success) {
                photoStateFlow.value = ImageState.Loading
            }
            getProfilePictureUseCase.execute()
        }

        result.exceptionOrNull()?.let {
            Timber.e("Cannot get profile picture, reason = $it")
            // Rebuilds the state from the cache, so a failed fetch after Loading shows the cached
            // photo or NoPhoto.
            photoStateFlow.value = currentPhotoState()
            onError(it)
        }

        return result.onSuccess { photo ->
            val source = photo?.mediaSources?.let(ImageMapper::selectMediaSource)
            val localPhoto = source?.url?.let { url ->
                photo?.copy(
                    source = OsImageSource.ImageUri(uri = imageCache.cachePhoto("profile_picture", url)),
                )
            }
            // Only a photo that was cached from a URL replaces the state and clears the temporary
            // directory; otherwise a Loading state falls back to whatever is cached.
            localPhoto?.let {
                // The temporary photos are no longer needed once the photo is cached
                runCatching {
                    val directory = File(photoDirectoryPath)
                    if (directory.exists()) {
                        // deleteRecursively reports a partial failure by returning false, so
                        // runCatching only catches thrown errors such as security exceptions.
                        directory.deleteRecursively()
                    }
                }.onFailure {
                    Timber.e("Cannot remove temporary directory, reason = $it")
                }

                photoStateFlow.value = ImageState.Success(image = it)
            }
            if (localPhoto == null && photoStateFlow.value is ImageState.Loading) {
                photoStateFlow.value = currentPhotoState()
            }

            // Receives the photo as returned by the use case, with its remote source, not the
            // cached copy put into the state.
            onSuccess(photo)
        }
    }

    /**
     * Uses the cache only: a cached URI gives Success with MediaSourceType.ALL, and nothing cached
     * gives NoPhoto.
     */
    private fun currentPhotoState(): ImageState {
        val photoInCache = imageCache.getPhotoUri("profile_picture")
        return if (photoInCache != null) {
            val source = OsImageSource.ImageUri(uri = photoInCache)
            ImageState.Success(
                Image(source = source, sourceType = MediaSourceType.ALL),
            )
        } else {
            ImageState.NoPhoto
        }
    }

    /**
     * On failure the state and cache stay untouched and the user sees the generic error toast.
     */
    suspend fun onDeleteConfirmed(
        onError: () -> Unit = {},
        onSuccess: () -> Unit = {},
    ): Result<Unit> {
        val result = runCatching {
            deleteProfilePictureUseCase.execute()
        }

        result.exceptionOrNull()?.let {
            Timber.e("Cannot remove picture profile, reason = $it")
            toastManager.addToast(
                Toast(
                    message = R.string.generic_error_message,
                    type = ToastType.Error(),
                ),
            )
            onError()
        }

        if (result.isSuccess) {
            // The state is cleared before the cache, and analytics is tracked only after onSuccess
            // returns.
            photoStateFlow.value = ImageState.NoPhoto
            imageCache.clearPhoto("profile_picture")

            onSuccess()

            analyticsHelper.track(event = UserProfileEvent.PhotoDeleted)
        }

        return result
    }

    /**
     * onAdded runs only on success; any failure from conversion, copying or FileProvider leads to
     * the generic error toast.
     */
    suspend fun onPhotoAdded(uri: Uri, onAdded: (Uri) -> Unit): Result<Uri> {
        return runCatching {
            val file = createTempPhotoFile()
            // converted is a File. When a temporary file exists, its bytes overwrite that empty
            // file and a FileProvider URI is returned; otherwise the file URI of the converted
            // file itself is returned.
            val converted = imageConversionService.convert(uri)
            file?.let { converted.copyTo(it, overwrite = true) }

            file?.let {
                FileProvider.getUriForFile(
                    application,
                    "${deviceDetails.applicationId}.provider",
                    it,
                )
            } ?: Uri.fromFile(converted)
        }.onSuccess(onAdded).onFailure {
            Timber.e("Cannot process profile picture, reason = $it")
            toastManager.addToast(
                Toast(
                    message = R.string.generic_error_message,
                    type = ToastType.Error(),
                ),
            )
        }
    }

    /**
     * Returns the permission request's outcome, but whether to proceed is decided by isGranted
     * after the request. On grant, the camera gets a content URI for an empty temporary file to
     * write into.
     */
    suspend fun takePhoto(
        onPhotoTaken: (Uri) -> Unit,
    ): Result<PermissionState> {
        return runCatching {
            permissions.request(Permission.Camera)
        }.onSuccess { camera ->
            if (permissions.isGranted(Permission.Camera)) {
                createTempPhotoFile()?.let {
                    FileProvider.getUriForFile(
                        application,
                        "${deviceDetails.applicationId}.provider",
                        it,
                    )
                }?.let(onPhotoTaken) ?: toastManager.addToast(
                    Toast(
                        message = R.string.generic_error_message,
                        type = ToastType.Error(),
                    ),
                )
            } else {
                toastManager.addToast(
                    Toast(
                        message = R.string.runtime_permission_camera_error,
                        type = ToastType.Error(),
                    ),
                )
            }
        }.onFailure {
            // A failed permission request is logged at debug level and shown as the camera
            // permission error.
            Timber.d("Permission camera error, reason = $it")
            toastManager.addToast(
                Toast(
                    message = R.string.runtime_permission_camera_error,
                    type = ToastType.Error(),
                ),
            )
        }
    }

    suspend fun uploadPhoto(uri: OsImageSource.ImageUri, onPhotoUploaded: (Boolean) -> Unit) {
        // NonCancellable keeps collection running when the caller's coroutine is cancelled, for
        // example when the screen closes.
        withContext(NonCancellable) {
            // The upload use case yields a flow of WorkInfo.State. Each state first reports
            // !isFinished to onPhotoUploaded, so it is true while the work runs and false once the
            // state is final.
            runCatching {
                uploadProfilePictureUseCase.uploadProfilePicture(
                    UploadProfilePictureUseCase.Params(media = uri.uri),
                ).catch { showUploadError(it, onPhotoUploaded) }
                    .collect { uploadState ->
                        onPhotoUploaded(!uploadState.isFinished)
                        // Set on every emitted state, including FAILED and CANCELLED, using the
                        // local URI.
                        photoStateFlow.value = ImageState.Success(
                            image = Image(
                                source = uri,
                                sourceType = MediaSourceType.ALL,
                            ),
                        )

                        // For FAILED and CANCELLED, isFinished is true, so onPhotoUploaded
                        // receives false here a second time after the call above.
                        when (uploadState) {
                            WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                                toastManager.addToast(
                                    Toast(
                                        message = R.string.user_profile_upload_error,
                                        type = ToastType.Error(),
                                    ),
                                )
                                onPhotoUploaded(!uploadState.isFinished)
                                Timber.e("Cannot upload photo, reason = $uploadState")
                            }

                            // The local copy is cached as soon as the upload is enqueued
                            WorkInfo.State.ENQUEUED -> {
                                writePhotoToCache(uri.uri)
                                analyticsHelper.track(UserProfileEvent.PhotoUploaded)
                            }

                            else -> Unit
                        }

                        // Stop collecting once the upload work has reached a final state
                        if (uploadState.isFinished) cancel()
                    }
            }.onFailure { showUploadError(it, onPhotoUploaded) }
        }
    }

    /**
     * The select-photo screen's cropped picture: written to a temporary JPEG and uploaded as
     * uploadPhoto does; without a temporary file the user gets the upload error.
     */
    suspend fun updateProfilePicture(bitmap: Bitmap, onPhotoUploaded: (Boolean) -> Unit) {
        val file = createTempPhotoFile()
            ?: return showUploadError(IOException("Cannot create temporary file"), onPhotoUploaded)
        // JPEG quality 90 out of 100; a file URI, not a FileProvider one, is passed on to the
        // upload.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        uploadPhoto(OsImageSource.ImageUri(uri = Uri.fromFile(file)), onPhotoUploaded)
    }

    /**
     * Copies the picture into the cache under the same key that currentPhotoState and
     * downloadPhoto use.
     */
    private fun writePhotoToCache(uri: Uri) =
        OsImageSource.ImageUri(uri = imageCache.savePhoto("profile_picture", uri))

    /**
     * uploadPhoto's cancel() ends collection with a CancellationException that reaches this
     * method, so returning early keeps a finished upload from showing an error. Other errors get a
     * toast and onError(false).
     */
    private fun showUploadError(throwable: Throwable, onError: (Boolean) -> Unit) {
        if (throwable is CancellationException) {
            return
        }
        Timber.e("Cannot upload photo, reason = $throwable")
        toastManager.addToast(
            Toast(
                message = R.string.user_profile_upload_error,
                type = ToastType.Error(),
            ),
        )
        onError(false)
    }
}
