/*
 * Round-trips the wear recording data objects through their own data maps and the mapper, which
 * rebuilds the type from the path passed with the map. The status object is compared whole, and
 * the info object field by field, including the pause flag it reports.
 */
package uk.co.norralio.cyrilor.wearcommon.data

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.model.Activity
import uk.co.norralio.cyrilor.wearcommon.model.Source

@RunWith(AndroidJUnit4::class)
class WearDataMapperTest {

    private val mapper = WearDataMapper()

    @Test
    fun recordingStateAndStatisticsReadBackAsPublished() {
        val status = ActivityRecordingStatus(60, 50, 1.5, "km", 4.2, "km/h", 120.0, "m", 35.0)
        // Whole-object equality means all nine status values, units included, must survive the
        // round trip.
        assertEquals(status, mapper.fromDataMap<ActivityRecordingStatus>(status.path, status.toDataMap()))

        val info = ActivityRecordingInfo(
            recordingInProgress = true,
            recordingResumed = false,
            unfinishedRecording = false,
            recordingStartTimestamp = 1000L,
            recordingActivityType = Activity.OffRoad,
            recordingSource = Source.Phone,
            trackingMode = TrackingMode.RecordAndFollow,
        )
        val read = mapper.fromDataMap<ActivityRecordingInfo>(info.path, info.toDataMap())
        assertEquals(
            listOf(true, true, 1000L, Activity.OffRoad, Source.Phone, TrackingMode.RecordAndFollow),
            with(read) {
                // recordingResumed went in as false, yet the test expects isRecordingPaused() to
                // be true for this in-progress recording.
                listOf(recordingInProgress, isRecordingPaused(), recordingStartTimestamp, recordingActivityType, recordingSource, trackingMode)
            },
        )
    }
}
