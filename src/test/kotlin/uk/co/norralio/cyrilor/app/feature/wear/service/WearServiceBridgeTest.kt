/*
 * Checks that WearServiceBridge writes the recording's info and statistics into the Wear data
 * layer in the units chosen. A WatchData subclass of the no-watch data client keeps each put data
 * map by its path, while messages still go to the no-watch client. The test sets imperial units,
 * starts a recording and sends statistics. It then polls the kept items until both paths appear
 * and decodes them with the watch-side classes.
 */
package uk.co.norralio.cyrilor.app.feature.wear.service

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.PutDataRequest
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.mapper.ActivityMapper
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.DayPeriodProvider
import uk.co.norralio.cyrilor.app.feature.preferences.model.Unit as Units
import uk.co.norralio.cyrilor.wearcommon.feature.locale.LocaleProviderImpl
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.routes.domain.activitytype.GetActivityTypesUseCase
import uk.co.norralio.cyrilor.app.feature.tracking.model.ActivityStatistics
import uk.co.norralio.cyrilor.app.feature.tracking.service.record.NoWatchData
import uk.co.norralio.cyrilor.app.feature.tracking.service.record.noWatchMessageClient
import uk.co.norralio.cyrilor.connectivity.WearableDataClient
import uk.co.norralio.cyrilor.wearcommon.data.ActivityRecordingInfo
import uk.co.norralio.cyrilor.wearcommon.data.ActivityRecordingStatus
import uk.co.norralio.cyrilor.wearcommon.data.WearDataMapper
import uk.co.norralio.cyrilor.wearcommon.model.Activity
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.time.formatter.KotlinDateFormatter

/** A started recording and its statistics are put in the watch's data layer, in the units the user chose. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class WearServiceBridgeTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The Wear data layer with a watch: what the phone puts is kept by its path (nothing was there before). */
    private class WatchData(context: Context) : NoWatchData(context) {
        // Concurrent because the polling loop reads it while the bridge may put items from another
        // thread.
        val items = ConcurrentHashMap<String, DataMap>()
        // The bytes are turned back into a DataMap so the test reads what a watch would; the
        // non-null assertions throw if a request has no path or no data.
        override fun putDataItem(request: PutDataRequest): Task<DataItem> {
            items[request.uri.path!!] = DataMap.fromByteArray(request.data!!)
            return Tasks.forException(IllegalStateException("no data"))
        }
    }

    @Test
    fun startedRecordingAndItsStatisticsReachTheWatchInTheUsersUnits() = runBlocking {
        val watch = WatchData(context)
        val units = UnitPreferenceProviderImpl(
            PreferencesDataStore(PreferenceDataStoreFactory.create { Files.createTempDirectory("units").resolve("units.preferences_pb").toFile() }),
            LocaleProviderImpl(context),
        )
        // Set before the bridge exists, so its statistics come out in miles and miles per hour.
        units.updateUnitPreferences(Units.IMPERIAL)
        val mapper = ActivityMapper(GetActivityTypesUseCase(), KotlinDateFormatter(), DayPeriodProvider(context.resources), context.resources)
        // Messages go to the no-watch client; only the data layer is the recording one above.
        val bridge = WearServiceBridge(noWatchMessageClient(context), WearableDataClient(watch, WearDataMapper()), units, context.resources, mapper)

        bridge.onRecordingStarted(ActivityType.OnFootRunning, 1_000L)
        // The assertions expect the first argument as 5000 metres, the second as moving time and
        // the third as elapsed time.
        bridge.updateStatistics(ActivityStatistics(5000.0, 60_000, 90_000, 2.0, 100.0, 10.0, 200.0, 0L))

        // Polls every 10 ms until both items are there; withTimeout ends the wait with a timeout
        // exception after 20 seconds.
        val (info, status) = withTimeout(20_000) {
            while (!watch.items.containsKey(ActivityRecordingInfo.PATH) || !watch.items.containsKey(ActivityRecordingStatus.PATH)) delay(10)
            ActivityRecordingInfo(watch.items[ActivityRecordingInfo.PATH]!!) to ActivityRecordingStatus(watch.items[ActivityRecordingStatus.PATH]!!)
        }
        assertTrue(info.recordingInProgress && info.recordingResumed && !info.unfinishedRecording)
        // The phone's running type reaches the watch as Activity.Run.
        assertEquals(Activity.Run, info.recordingActivityType)
        assertEquals(1_000L, info.recordingStartTimestamp)
        // 5000 m divided by 1609.344 m per mile is about 3.1069, within 0.001 of 3.107.
        assertEquals(3.107, status.distance, 0.001)
        assertEquals("mi", status.distanceUnit)
        assertEquals("mph", status.averageSpeedUnit)
        assertEquals(90_000, status.elapsedTime)
        assertEquals(60_000, status.movingTime)
    }
}
