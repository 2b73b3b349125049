package uk.co.norralio.activities.worker.upload

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.google.gson.internal.bind.util.ISO8601Utils
import java.io.File
import java.util.Date
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.cyrilor.activities.ActivitiesApi
import uk.co.norralio.cyrilor.activities.model.ActivityFeature
import uk.co.norralio.cyrilor.activities.model.FeatureKind
import uk.co.norralio.cyrilor.activities.model.FeatureProperties
import uk.co.norralio.cyrilor.activities.model.Geometry
import uk.co.norralio.cyrilor.activities.model.create.ActivityCharacteristicsCreateModel
import uk.co.norralio.cyrilor.activities.model.create.ActivityCreateRequest
import uk.co.norralio.cyrilor.activities.model.create.ActivityMetadataCreateModel
import uk.co.norralio.model.map.Coordinates

/**
 * Sends an activity saved on the device (by its local id) to the server, and keeps the server id
 * it gets back; a failed call is retried.
 */
class ActivityUploadWorker(
    context: Context,
    params: WorkerParameters,
    private val api: ActivitiesApi,
) : CoroutineWorker(context, params) {

    companion object {
        private const val ID_KEY = "ID_KEY"

        private fun file(context: Context, id: Long) = File(File(context.filesDir, "activities"), "$id.json")

        /** Keeps the activity in the app's files under the next free local id, and returns that id. */
        fun store(context: Context, activity: Activity): Long {
            val folder = File(context.filesDir, "activities").apply { mkdirs() }
            val id = (folder.list().orEmpty().mapNotNull { it.removeSuffix(".json").toLongOrNull() }.maxOrNull() ?: 0L) + 1
            file(context, id).writeText(Gson().toJson(activity.copy(id = id)))
            return id
        }

        /** The local ids of the activities kept on the device, newest first. */
        fun storedIds(context: Context): List<Long> =
            File(context.filesDir, "activities").list().orEmpty().mapNotNull { it.removeSuffix(".json").toLongOrNull() }.sortedDescending()

        /** The activities kept on the device, newest first. */
        fun storedActivities(context: Context): List<Activity> = storedIds(context).mapNotNull { load(context, it) }

        /** Rewrites the stored activity of its local id. */
        fun update(context: Context, activity: Activity) = file(context, requireNotNull(activity.id)).writeText(Gson().toJson(activity))

        /** Removes the stored activity of the local [id]; true when it was there. */
        fun delete(context: Context, id: Long): Boolean = file(context, id).delete()

        fun load(context: Context, id: Long): Activity? =
            file(context, id).takeIf { it.exists() }?.let { Gson().fromJson(it.readText(), Activity::class.java) }

        fun prepareRequest(id: Long): OneTimeWorkRequest = OneTimeWorkRequestBuilder<ActivityUploadWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(workDataOf(ID_KEY to id))
            .build()
    }

    override suspend fun doWork(): Result {
        val id = inputData.getLong(ID_KEY, -1L)
        val activity = load(applicationContext, id) ?: return Result.failure()
        if (activity.serverId != null) return Result.success()
        val response = runCatching { api.postActivity(activity.toCreateRequest()) }.getOrNull()
        val summary = response?.body()?.takeIf { response.isSuccessful } ?: return Result.retry()
        // Read again under the lock: what was written while the request was in flight stays
        synchronized(ActivityUploadWorker) { load(applicationContext, id)?.let { update(applicationContext, it.copy(serverId = summary.id)) } }
        return Result.success()
    }
}

/** The activity as the server's create request takes it: its characteristics, track segments and name. */
fun Activity.toCreateRequest() = ActivityCreateRequest(
    characteristics = ActivityCharacteristicsCreateModel(
        activityType = characteristics.activityType,
        date = ISO8601Utils.format(Date(characteristics.date ?: 0L)),
        distance = characteristics.distance,
        duration = characteristics.duration,
        movingTime = characteristics.movingTime,
        routeId = characteristics.routeServerID,
    ),
    features = trackSegments.map { segment ->
        ActivityFeature(
            Geometry("LineString", segment.trackPoints.map { Coordinates(it.coordinates.latitude, it.coordinates.longitude) }),
            FeatureProperties(FeatureKind.TRACK_SEGMENT, null, null),
        )
    },
    metadata = ActivityMetadataCreateModel(metadata.description, metadata.name),
)
