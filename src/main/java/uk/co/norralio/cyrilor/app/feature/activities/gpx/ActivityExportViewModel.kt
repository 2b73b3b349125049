/*
 * Writes one stored activity to a GPX 1.1 file and hands the file to shareGpx. exportGpx loads the
 * activity with ActivityUploadWorker.load and writes the file on the injected dispatcher (IO by
 * default), then shares it back in viewModelScope's context. If the activity cannot be loaded, no
 * file is written and nothing is shared. Any exception along the way is logged and swallowed, so
 * the caller never hears of a failure.
 */
package uk.co.norralio.cyrilor.app.feature.activities.gpx

import android.app.Application
import android.util.Xml
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.cyrilor.app.feature.routes.feature.gpx.exporter.app.shareGpx

/**
 * Exports an activity kept on the device as a GPX file (its track, one segment each) and offers it
 * to the apps that take one (share or open), through the app's FileProvider.
 */
class ActivityExportViewModel(
    application: Application,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AndroidViewModel(application) {

    fun exportGpx(activityId: Long) {
        viewModelScope.launch {
            runCatching {
                withContext(dispatcher) {
                    ActivityUploadWorker.load(getApplication(), activityId)?.let { writeGpx(it, activityId) }
                }?.let(getApplication<Application>()::shareGpx)
            }.onFailure { Timber.e(it, "Cannot export activity $activityId") }
        }
    }

    private fun writeGpx(activity: Activity, activityId: Long): File {
        // the first external files folder, as the FileProvider resolves its external-files-path root
        val folder = File(ContextCompat.getExternalFilesDirs(getApplication(), null).first(), EXPORT_FOLDER).apply { mkdirs() }
        // The name depends only on the id, so exporting the same activity again overwrites the
        // earlier file.
        val file = File(folder, "activity-$activityId.gpx")
        // The zone is set to UTC because the trailing 'Z' in the pattern is literal text, not a
        // zone field.
        val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        file.bufferedWriter().use { writer ->
            val gpx = Xml.newSerializer()
            gpx.setOutput(writer)
            gpx.startDocument("UTF-8", null)
            // Attributes have to follow startTag directly, and xmlns is written as a plain
            // attribute rather than through a namespace prefix.
            gpx.startTag(null, "gpx").attribute(null, "version", "1.1").attribute(null, "creator", "CyriLor").attribute(null, "xmlns", GPX_NAMESPACE)
            activity.metadata.name?.let { gpx.startTag(null, "metadata").startTag(null, "name").text(it).endTag(null, "name").endTag(null, "metadata") }
            gpx.startTag(null, "trk")
            activity.metadata.name?.let { gpx.startTag(null, "name").text(it).endTag(null, "name") }
            // Each stored segment becomes its own trkseg, so breaks between segments are kept in
            // the file.
            activity.trackSegments.forEach { segment ->
                gpx.startTag(null, "trkseg")
                segment.trackPoints.forEach { point ->
                    gpx.startTag(null, "trkpt")
                        .attribute(null, "lat", point.coordinates.latitude.toString())
                        .attribute(null, "lon", point.coordinates.longitude.toString())
                    gpx.startTag(null, "ele").text(point.elevation.toString()).endTag(null, "ele")
                    // point.time is treated as seconds, hence the factor of 1000 for Date; a time
                    // of 0 or less writes no time element for that point.
                    if (point.time > 0) gpx.startTag(null, "time").text(time.format(Date(point.time * 1000))).endTag(null, "time")
                    gpx.endTag(null, "trkpt")
                }
                gpx.endTag(null, "trkseg")
            }
            gpx.endTag(null, "trk").endTag(null, "gpx").endDocument()
        }
        return file
    }

    private companion object {
        /** Under the app's external files, as the FileProvider's provider_paths shares it (gpx/). */
        const val EXPORT_FOLDER = "gpx"
        const val GPX_NAMESPACE = "http://www.topografix.com/GPX/1/1"
    }
}
