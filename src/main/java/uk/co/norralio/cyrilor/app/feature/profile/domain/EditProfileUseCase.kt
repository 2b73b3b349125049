/*
 * Validates a new first and last name, sends both to the profile API in one edit request, then
 * logs a NameChanged analytics event. Validation runs first, so an invalid name never reaches the
 * API, and the event is logged only if editProfile returns without throwing.
 */
package uk.co.norralio.cyrilor.app.feature.profile.domain

import uk.co.norralio.cyrilor.app.feature.analytics.event.UserProfileEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.logEvents
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.profile.api.UserProfileApi
import uk.co.norralio.cyrilor.app.feature.profile.api.model.EditProfileRequest
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase

class EditProfileUseCase(private val userProfileApi: UserProfileApi, private val analyticsHelper: AnalyticsHelper) : ParametrizedUseCase<Unit, EditProfileUseCase.Params> {

    data class Params(val firstName: String, val lastName: String)

    override suspend fun execute(params: Params) {
        /**
         * Accepted lengths run from 1 to 64 characters inclusive: a 64-character name passes, 65
         * throws. Only emptiness is checked, so a name made only of spaces passes.
         */
        if (params.firstName.isEmpty() || params.firstName.length > 64) {
            throw IllegalArgumentException("First name has incorrect value (max characters: 64)!")
        }

        if (params.lastName.isEmpty() || params.lastName.length > 64) {
            throw IllegalArgumentException("Last name has incorrect value (max characters: 64)!")
        }

        val request = EditProfileRequest(firstName = params.firstName, lastName = params.lastName)
        userProfileApi.editProfile(request)
        /**
         * This line is reached only after editProfile completes, so a failed API call logs no
         * event.
         */
        analyticsHelper.logEvents(UserProfileEvent.NameChanged)
    }
}
