/*
 * Background sync that fetches the user's profile from the API and refreshes the locally cached
 * profile picture and organisation logo before storing the new profile. doWork reads the
 * previously stored profile first, so every image decision compares the fresh response against the
 * last saved one. cacheProfilePicture handles the picture and passes control to the onSuccess
 * lambda, which updates the logo and then saves the profile. Any failure, including one rethrown
 * from the picture download, ends the run with a retry.
 */
package uk.co.norralio.cyrilor.app.feature.membershipCard.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import timber.log.Timber
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.app.core.feature.network.api.ApiResponseHandler
import uk.co.norralio.cyrilor.app.core.feature.storage.image.ImageCache
import uk.co.norralio.cyrilor.app.core.util.work.runWork
import uk.co.norralio.cyrilor.app.feature.account.preferences.store.UserDataProvider
import uk.co.norralio.cyrilor.app.feature.profile.api.UserProfileApi
import uk.co.norralio.cyrilor.app.feature.profile.api.model.ProfileResponse
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.ProfilePictureManager

class MembershipCardSyncWorker(
    appContext: Context,
    params: WorkerParameters,
    private val userDataProvider: UserDataProvider,
    private val imageCache: ImageCache,
    private val responseHandler: ApiResponseHandler,
    private val profileApi: UserProfileApi,
    private val profilePictureManager: ProfilePictureManager,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = runWork(this) {
        return@runWork try {
            // first() takes the stored profile's current value, which may be null, for example
            // before any sync has saved one.
            val cachedProfile = userDataProvider.getProfileData().first()
            val response = profileApi.getProfile()
            val profile = responseHandler.extractModel(response)

            cacheProfilePicture(
                response = profile,
                cachedResponse = cachedProfile,
                onSuccess = {
                    val organisation = profile.membershipCard.organisation
                    val cachedOrganisationData = cachedProfile?.membershipCard?.organisation
                    // Cache the organisation logo
                    if (organisation?.logoImage == null) {
                        // The cached logo is cleared only when the previous profile had one and
                        // the new profile has none.
                        if (cachedOrganisationData?.logoImage != null) {
                            imageCache.clearPhoto("organisation_logo")
                        }
                    } else if (cachedOrganisationData?.logoImage?.id != organisation.logoImage?.id) {
                        (organisation.logoImage?.urlResized ?: organisation.logoImage?.urlOriginal)?.let {
                            // The logo id differs from the stored one, so it is re-cached from the
                            // resized URL, falling back to the original; if both are null nothing
                            // is cached.
                            imageCache.cachePhoto("organisation_logo", it)
                        }
                    } else if (imageCache.getPhotoUri("organisation_logo") == null) {
                        (organisation.logoImage?.urlResized ?: organisation.logoImage?.urlOriginal)?.let {
                            // The logo id is unchanged, but the cached file is missing, so it is
                            // fetched again.
                            imageCache.cachePhoto("organisation_logo", it)
                        }
                    }
                    userDataProvider.saveProfileData(profile)
                },
                onError = {
                    // Throw to retry caching profile picture
                    throw it
                },
            )
            Result.success()
        } catch (e: Throwable) {
            Timber.e(e, "Error while synchronising membership card")
            // Exceptions rethrown by onError also reach this handler, so the profile is not saved
            // and the whole sync runs again.
            Result.retry()
        }
    }

    private suspend fun cacheProfilePicture(
        response: ProfileResponse,
        cachedResponse: ProfileResponse?,
        onSuccess: suspend (image: Image?) -> Unit,
        onError: suspend (t: Throwable) -> Unit,
    ) {
        if (response.media == null) {
            if (cachedResponse?.media != null) {
                // If no image
                // remove from cache if cached
                imageCache.clearPhoto("profile_picture")
            }
            // onSuccess still runs with no image, so the logo update and the profile save go
            // ahead.
            onSuccess(null)
        } else {
            // For example, stored id 7 and new id 8 triggers a download; id 7 on both skips it,
            // unless no cached file exists.
            if (cachedResponse?.media?.id != response.media?.id || imageCache.getPhotoUri("profile_picture") == null) {
                // download if id is new or if not in cache
                profilePictureManager.downloadPhoto(onError, onSuccess)
            } else {
                // if image already cached
                onSuccess(null)
            }
        }
    }
}
