/*
 * Builds the user's membership card by merging stored profile data, the live profile-picture state
 * and current user details, and starts a one-off background sync of that card. getMembershipCard
 * emits a new card each time either source flow emits, and reads cached image URIs for the
 * organisation logo and the profile photo. syncMembershipCard enqueues unique work under a fixed
 * name and returns a state flow for that name. clear removes the stored profile data and the two
 * cached images that getMembershipCard reads.
 */
package uk.co.norralio.cyrilor.app.feature.membershipCard.service

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.cyrilor.app.core.feature.storage.image.ImageCache
import uk.co.norralio.cyrilor.app.core.feature.work.WorkEnqueuerImpl
import uk.co.norralio.cyrilor.app.core.util.work.defaultWorkConstraints
import uk.co.norralio.cyrilor.app.feature.account.domain.GetUserDetailsUseCase
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role
import uk.co.norralio.cyrilor.app.feature.account.preferences.store.UserDataProvider
import uk.co.norralio.cyrilor.app.feature.membershipCard.model.MembershipCard
import uk.co.norralio.cyrilor.app.feature.membershipCard.model.Organisation
import uk.co.norralio.cyrilor.app.feature.membershipCard.model.SubscriptionData
import uk.co.norralio.cyrilor.app.feature.membershipCard.worker.MembershipCardSyncWorker
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.ProfilePictureManager

class MembershipCardServiceImpl(
    private val workEnqueuer: WorkEnqueuerImpl,
    private val imageCache: ImageCache,
    private val profilePictureManager: ProfilePictureManager,
    private val userDataProvider: UserDataProvider,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
) : MembershipCardService {
    override fun getMembershipCard(): Flow<MembershipCard> {
        return combine(
            userDataProvider.getProfileData(),
            profilePictureManager.photoState,
        ) { profileData, profilePictureState ->
            val userDetails = getUserDetailsUseCase.execute()

            // The logo comes from the cached "organisation_logo" URI only when the organisation
            // has a logoImage, and that logoImage value is otherwise unused; with no cached entry
            // the logo is null.
            val organisationData = profileData
                ?.membershipCard
                ?.organisation
                ?.let { organisation ->
                    Organisation(
                        name = organisation.name,
                        logo = organisation.logoImage?.let { imageCache.getPhotoUri("organisation_logo") }?.let { uri ->
                            OsImageSource.ImageUri(uri)
                        },
                    )
                }

            // A successfully loaded picture wins. In any other state the cached "profile_picture"
            // URI is used, but only when profile data is non-null.
            val userImage = when (profilePictureState) {
                is ImageState.Success -> profilePictureState.image.source
                else -> {
                    profileData?.let {
                        imageCache.getPhotoUri("profile_picture")?.let { uri ->
                            OsImageSource.ImageUri(uri)
                        }
                    }
                }
            }

            MembershipCard(
                membershipNumber = profileData?.membershipCard?.membershipNumber,
                firstName = userDetails.firstName,
                lastName = userDetails.lastName,
                email = userDetails.email,
                organisation = organisationData,
                profilePicture = userImage,
                subscription = if (userDetails.role == Role.SUBSCRIBER) {
                    SubscriptionData(
                        expiryDate = profileData?.membershipCard?.premiumStatus?.subscriptionEndDate,
                        isAutoRenewal = profileData?.membershipCard?.premiumStatus?.autoRenewing,
                    )
                } else {
                    null
                },
            )
        }
    }

    override fun syncMembershipCard(): Flow<WorkInfo.State> {
        val data = Data.EMPTY
        // With LINEAR backoff and a 60-second base, a retried sync waits about 60 s, then 120 s,
        // then 180 s, and so on.
        val request = OneTimeWorkRequest.Builder(MembershipCardSyncWorker::class.java)
            .setConstraints(defaultWorkConstraints())
            .setInputData(data)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                60L,
                TimeUnit.SECONDS,
            )
            .addTag("MembershipCardSyncTag")
            .build()
        // Under KEEP, if unfinished work with this name already exists, the new request is
        // dropped, so repeated calls never stack parallel syncs.
        workEnqueuer.enqueueUniqueWork(ExistingWorkPolicy.KEEP, request, "MembershipCardSyncTag")

        // The same string serves as the tag, the unique work name and the key for this state
        // lookup.
        return workEnqueuer.getState("MembershipCardSyncTag")
    }

    /**
     * These cache keys match those in getMembershipCard, so after this runs the card shows no
     * cached images.
     */
    override suspend fun clear() {
        userDataProvider.clear()
        imageCache.clearPhoto("organisation_logo")
        imageCache.clearPhoto("profile_picture")
    }
}
