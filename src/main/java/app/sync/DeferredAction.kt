/*
 * A Runnable that holds two untyped slots, an instance and an integer code. On run it casts the
 * slots to the types that the code expects and performs one action. The actions are: logging a
 * Remote Config personalization choice, finishing, starting or cancelling WorkManager work, an
 * in-app message view step, handing out a Datadog batch writer under a lock, a Mapbox lifecycle
 * call, and several CameraX surface-processor steps. The secondary constructors fix codes 6, 8 and
 * 10; every other code comes only from the primary constructor. If the slots do not match the
 * code, a cast fails at run time.
 */
package app.sync

import android.view.View
import android.view.ViewParent
import androidx.camera.core.DynamicRange
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkSpecKt
import androidx.work.impl.utils.CancelWorkRunnable
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.datadog.android.core.internal.persistence.ConsentAwareStorage
import com.datadog.android.core.internal.persistence.FileEventBatchWriter
import com.datadog.android.core.internal.persistence.NoOpEventBatchWriter
import com.datadog.android.core.internal.persistence.file.FileOrchestrator
import com.google.android.gms.common.util.BiConsumer
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.Personalization
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleMonitoringState
import java.io.File
import java.util.concurrent.ExecutionException
import android.os.Bundle
import java.util.ArrayList

/**
 * Runnable that performs one of several actions, selected by [code], on the captured values.
 */
class DeferredAction(
    val instance: Any?,
    val p1: Any?,
    val p2: Any?,
    val code: Int,
) : Runnable {

    override fun run() {
        when (code) {
            0 -> {
                val analyticsConnectorHandler = instance as BiConsumer<*, *>
                val arm = p1 as String?
                val container = p2 as ConfigContainer
                val personalizationHandler: Personalization = (analyticsConnectorHandler as com.google.firebase.remoteconfig.a).a
                // With no connector available, nothing is logged and the choice is not remembered.
                val connector = personalizationHandler.a.get() as AnalyticsConnector?
                if (connector != null) {
                    val metadata = container.e
                    // The work goes ahead only when both the metadata and the config JSON objects
                    // hold at least one key.
                    if (metadata.length() >= 1) {
                        val config = container.b
                        if (config.length() >= 1) {
                            // If the arm key is missing or its value is not an object,
                            // optJSONObject gives null and the action stops.
                            val individualMetadata = metadata.optJSONObject(arm)
                            if (individualMetadata == null) {
                                return
                            }
                            // A missing choiceId gives an empty string, and the action stops
                            // before anything is recorded.
                            val choiceId = individualMetadata.optString("choiceId")
                            if (choiceId.isEmpty()) {
                                return
                            }
                            // The check and the put share one lock, so the same choice for an arm
                            // is logged only once. For example, choice "c1" for arm "x" is logged
                            // on the first run, skipped while it stays "c1", and logged again once
                            // it becomes "c2".
                            synchronized(personalizationHandler.b) {
                                if (choiceId == personalizationHandler.b[arm]) {
                                    return
                                }
                                personalizationHandler.b[arm] = choiceId
                            }
                            val params = Bundle()
                            params.putString("arm_key", arm)
                            params.putString("arm_value", config.optString(arm))
                            params.putString("personalization_id", individualMetadata.optString("personalizationId"))
                            // If armIndex is absent, -1 is sent.
                            params.putInt("arm_index", individualMetadata.optInt("armIndex", -1))
                            params.putString("group", individualMetadata.optString("group"))
                            // Two calls follow, both with origin "fp": first the full assignment
                            // bundle, then "_fpc" carrying only the choice id.
                            connector.d("fp", "personalization_assignment", params)
                            val choiceParams = Bundle()
                            choiceParams.putString("_fpid", choiceId)
                            connector.d("fp", "_fpc", choiceParams)
                        }
                    }
                }
            }
            1 -> {
                val taskExecutor = instance as Processor
                val future = p1 as ListenableFuture<Boolean>
                val workerWrapper = p2 as WorkerWrapper
                // A failed or interrupted future leaves the work marked for rescheduling.
                var needsReschedule = true
                try {
                    // This is reached only when the future completes normally; if either exception
                    // is caught, the flag stays true.
                    needsReschedule = future.get()
                } catch (exception: InterruptedException) {
                } catch (exception: ExecutionException) {
                }
                // The listeners are run inside the same lock on taskExecutor.k.
                synchronized(taskExecutor.k) {
                    val workGenerationalId: WorkGenerationalId = WorkSpecKt.a(workerWrapper.workSpec)
                    val workSpecId: String = workGenerationalId.workSpecId
                    // b runs only if c returns this very wrapper object, compared by identity, and
                    // not merely another entry for the same id.
                    if (taskExecutor.c(workSpecId) === workerWrapper) taskExecutor.b(workSpecId)
                    Logger.c()
                    val listeners = taskExecutor.j
                    val iterator = listeners.iterator()
                    while (iterator.hasNext()) {
                        val executionListener = iterator.next() as ExecutionListener
                        // Every listener in taskExecutor.j gets the generational id and the
                        // reschedule flag.
                        executionListener.b(workGenerationalId, needsReschedule)
                    }
                }
            }
            2 -> {
                val startWorkRunnable = instance as WorkLauncherImpl
                val token = p1 as StartStopToken
                val workrunnable = p2 as WorkerParameters.RuntimeExtras
                startWorkRunnable.a.g(token, workrunnable)
            }
            3 -> {
                val workSpecDao = (instance as WorkDatabase).D() as WorkSpecDao_Impl
                val name = p1 as String
                val workManager = p2 as WorkManagerImpl
                // The query has exactly one placeholder, which matches the argument count of 1
                // passed to d.
                val sqLiteQuery = RoomSQLiteQuery.d(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)")
                sqLiteQuery.G(1, name)
                val _db = workSpecDao.a
                _db.b()
                // The try/finally closes the cursor and calls f on the query even when reading a
                // row throws.
                val cursor = DBUtil.e(_db, sqLiteQuery, false)
                var ids = try {
                    // The list is sized up front from the cursor's row count.
                    val arrayList = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        val string = cursor.getString(0 )
                        arrayList.add(string )
                    }
                    arrayList
                } finally {
                    cursor.close()
                    sqLiteQuery.f()
                }
                // Cancellation starts only after the cursor is closed, with one call per id; if
                // the name matches no rows, nothing is cancelled.
                for (id in ids) {
                    CancelWorkRunnable.a(workManager, id)
                }
            }
            4 -> {
                val view = instance as View
                val immersiveView = p1 as InAppMessageImmersiveBaseView
                val viewParent = p2 as ViewParent
                InAppMessageImmersiveBaseView.e(view, immersiveView, viewParent)
            }
            5 -> {
                val fileWriters = instance as ConsentAwareStorage
                val fileOrchestrator = p1 as FileOrchestrator?
                val callback = p2 as (Any) -> Unit
                // The writer is chosen and handed to the callback while the lock on fileWriters.k
                // is held.
                synchronized(fileWriters.k) {
                    val opt: File? = fileOrchestrator?.a()
                    var previousFile: File? = null
                    // previousFile is looked up only when a current file exists.
                    if (opt != null) previousFile = fileOrchestrator?.c(opt )
                    // With no orchestrator or no file, the callback still gets a writer, a
                    // NoOpEventBatchWriter, so it is called on both paths.
                    val fileWriter = if (fileOrchestrator == null || opt == null) {
                        NoOpEventBatchWriter()
                    } else {
                        FileEventBatchWriter(
                            opt,
                            previousFile,
                            fileWriters.d,
                            fileWriters.e,
                            fileWriters.h,
                            fileWriters.g
                        )
                    }
                    callback(fileWriter)
                }
            }
            6 -> {
                // The state is read from p2 and the string from p1, the reverse of the order in
                // the constructor at the bottom.
                LifecycleMonitorAndroid.c(instance as Map.Entry<*, *>, p2 as LifecycleMonitoringState
                    , p1 as String?
                )
            }
            7 -> {
                val surfaceProcessor = instance as androidx.camera.core.processing.DefaultSurfaceProcessor
                val p1 =p1 as Runnable
                val p2 = p2 as Runnable
                // Exactly one of the two runnables runs, on the current thread, picked by the
                // processor's flag j.
                if (surfaceProcessor.j) {
                    p1.run()
                } else {
                    p2.run()
                }
            }
            8 -> {
                val proccessor = instance as androidx.camera.core.processing.DefaultSurfaceProcessor
                val range = p1 as DynamicRange
                val completer = p2 as CallbackToFutureAdapter.Completer<Void?>
                // completer.b(null) is reached only if e returns normally. A RuntimeException goes
                // to completer.d instead of leaving run, but other Throwables are not caught here.
                try {
                    proccessor.a.e(range)
                    completer.b(null)
                } catch (exc: RuntimeException) {
                    completer.d(exc)
                }
            }
            9 -> {
                val surfaceProcessorNode = instance as SurfaceProcessorNode
                val sProcessorNode = p1 as SurfaceEdge
                val map = p2 as Map.Entry<SurfaceProcessorNode.OutConfig, androidx.camera.core.processing.SurfaceOutputImpl>
                surfaceProcessorNode.a(sProcessorNode, map )
            }
            10 -> {
                val surfaceProcessor2 = instance as androidx.camera.core.processing.concurrent.DualSurfaceProcessor
                val range2 = p1 as DynamicRange
                val completer2 = p2 as CallbackToFutureAdapter.Completer<Void?>
                try {
                    // This mirrors code 8 for a DualSurfaceProcessor; only RuntimeException is
                    // routed to completer2.d.
                    surfaceProcessor2.a.e(range2)
                    completer2.b(null )
                } catch (exc2: RuntimeException) {
                    completer2.d(exc2)
                }
            }
            else -> {
                // Any code other than 0 to 10, such as 11 or -1, reaches this branch, and the flag
                // f picks which runnable runs.
                val otherProcessor = instance as androidx.camera.core.processing.concurrent.DualSurfaceProcessor
                val p1oth = p1 as Runnable
                val p2oth = p2 as Runnable
                if (otherProcessor.f) {
                    p1oth.run()
                } else {
                    p2oth.run()
                }
            }
        }
    }

    /**
     * This constructor stores p1 in the second slot and lms in the third, which is the layout code
     * 6 reads back.
     */
    constructor(mapEntry: Map.Entry<*, *>, lms: LifecycleMonitoringState, p1: String?) : this(mapEntry, p1, lms, 6)
    /**
     * The parameter type picks between the constructors: a DefaultSurfaceProcessor gets code 8,
     * and a DualSurfaceProcessor (next constructor) gets code 10.
     */
    constructor(processor: DefaultSurfaceProcessor, range: DynamicRange, completer: CallbackToFutureAdapter.Completer<Void?>) : this(processor, range, completer, 8)
    constructor(processor: androidx.camera.core.processing.concurrent.DualSurfaceProcessor, range:
    DynamicRange, completer: CallbackToFutureAdapter.Completer< Void? >) : this(processor, range, completer, 10)
}
