package uk.co.norralio.cyrilor.activities.source

import javax.inject.Inject

import uk.co.norralio.model.activity.UserActivity
import uk.co.norralio.cyrilor.activities.ActivitiesApi
import uk.co.norralio.cyrilor.activities.mapper.toUserRequest
import uk.co.norralio.cyrilor.activities.mapper.toDomain
import uk.co.norralio.cyrilor.activities.model.list.ActivitiesType
import uk.co.norralio.cyrilor.retrofit.api.ApiResponseHandler

class RemoteActivitiesSourceImpl @Inject constructor(
    private val api: ActivitiesApi,
    private val responseHandler: ApiResponseHandler
) : RemoteActivitiesSource {

    companion object {
        private const val FIRST_PAGE = 0L
        /**
         * Only page 0 is requested with this size; no later pages are fetched.
         */
        private const val ACTIVITIES_PER_PAGE = 1000L
    }

    override suspend fun getActivities(): List<UserActivity>? {
        val response = api.getTrackedActivities(
            ActivitiesType.ALL,
            FIRST_PAGE,
            ACTIVITIES_PER_PAGE,
            null
        )
        // Null whenever extractIfNotInCache or its content is null; otherwise each item is mapped
        // to the domain model.
        return responseHandler.extractIfNotInCache(response)?.content?.map { it.toDomain() }
    }

    override suspend fun saveActivity(activity: UserActivity): UserActivity {
        val response = api.postActivity(activity.toUserRequest())
        return responseHandler.extractModel(response).toDomain()
    }

    override suspend fun deleteActivity(id: String): Boolean {
        val response = api.deleteActivity(id)
        // The extracted value is discarded: the handler only processes the failed response. False
        // is returned if that call does not throw.
        if (!response.isSuccessful) {
            responseHandler.extractModel(response)
        }
        return response.isSuccessful
    }
}
