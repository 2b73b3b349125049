/*
 * Declares the Retrofit endpoints of the tracked-activity service: a paged listing, the creation
 * of one activity, and the deletion of one activity by its server id. Every call suspends and
 * returns the raw Response, so callers must check the status and body themselves.
 */
package uk.co.norralio.cyrilor.activities

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import uk.co.norralio.cyrilor.activities.model.create.ActivityCreateRequest
import uk.co.norralio.cyrilor.activities.model.list.ActivitiesType
import uk.co.norralio.cyrilor.activities.model.list.ActivitySummary
import uk.co.norralio.cyrilor.activities.model.list.page.Page

interface ActivitiesApi {
    /**
     * Retrofit leaves out a null page, size or sort, and sends each sort entry as its own query
     * parameter.
     */
    @GET("tracked-activity-api/v1/activity")
    suspend fun getTrackedActivities(
        @Query("include") include: ActivitiesType,
        @Query("page") page: Long?,
        @Query("size") size: Long?,
        @Query("sort") sort: List<String>? = null,
    ): Response<Page<ActivitySummary>>

    @POST("tracked-activity-api/v1/activity")
    suspend fun postActivity(@Body activity: ActivityCreateRequest): Response<ActivitySummary>

    @DELETE("tracked-activity-api/v1/activity/{activityId}")
    suspend fun deleteActivity(@Path("activityId") activityId: String): Response<Unit>
}
