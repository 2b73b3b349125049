/*
 * Removes the user's profile picture by calling the profile API's delete endpoint; the use case
 * takes no parameters and returns nothing.
 */
package uk.co.norralio.cyrilor.app.feature.profile.domain

import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.profile.api.UserProfileApi

class DeleteProfilePictureUseCase(private val userProfileApi: UserProfileApi) : UseCase<Unit> {

    override suspend fun execute() {
        userProfileApi.deleteProfilePicture()
    }
}
