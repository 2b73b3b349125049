package uk.co.norralio.activities.elevation

import android.content.Context
import android.location.Location
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.trail.core.elevation.api.ElevationResponse
import uk.co.norralio.trail.core.elevation.file.ElevationFileRepository

/** The elevation profiles of the activities kept on the device, worked out from their track points. */
object ActivityElevationFileRepositoryInjector {
    private var repository: ActivityElevationFileRepository? = null

    @Synchronized
    fun getInstance(application: Context): ElevationFileRepository =
        repository ?: ActivityElevationFileRepository(application.applicationContext).also { repository = it }
}

private class ActivityElevationFileRepository(private val context: Context) : ElevationFileRepository {
    /** Null when no activity is kept under this id; distances in km, the ascent the sum of the rises in metres. */
    override fun getElevation(localId: Long): ElevationResponse? {
        val trackPoints = ActivityUploadWorker.load(context, localId)?.trackSegments?.flatMap { it.trackPoints } ?: return null
        var distance = 0.0
        var ascent = 0.0
        val points = trackPoints.mapIndexed { i, point ->
            if (i > 0) {
                val previous = trackPoints[i - 1]
                val metres = FloatArray(1)
                Location.distanceBetween(previous.coordinates.latitude, previous.coordinates.longitude, point.coordinates.latitude, point.coordinates.longitude, metres)
                distance += metres[0] / METRES_IN_KILOMETRE
                ascent += (point.elevation - previous.elevation).coerceAtLeast(0.0)
            }
            ElevationResponse.Point(distance, point.elevation)
        }
        return ElevationResponse(points, distance, ascent)
    }

    private companion object {
        const val METRES_IN_KILOMETRE = 1000.0
    }
}
