/*
 * Defers one of many unrelated callbacks behind a single Runnable, chosen by an integer code fixed
 * at construction together with a target and an argument. When run() is called, it switches on the
 * code, casts target and argument to the types that branch expects, and forwards them to the
 * matching library call. A value of the wrong type makes the cast throw ClassCastException, so
 * whoever creates the object must pair each code with matching values. Codes 0 to 28 each have
 * their own branch, and any other code falls through to the observable branch at the end. The
 * three fields never change, so calling run() again repeats the same call.
 */
package app.dispatch2

import android.app.PictureInPictureParams
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.widget.ImageView
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.Observable
import androidx.compose.runtime.MutableState
import androidx.core.content.res.ResourcesCompat
import androidx.credentials.CreatePasswordResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialUnknownException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController
import androidx.room.RoomSQLiteQuery
import androidx.room.TransactionExecutor
import androidx.room.util.DBUtil
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.utils.CancelWorkRunnable

import com.braze.images.f
import com.braze.ui.banners.BannerView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.datadog.android.api.context.NetworkInfo
import com.datadog.android.core.internal.persistence.file.advanced.ScheduledWriter
import com.google.firebase.abt.AbtException
import com.google.firebase.abt.AbtExperimentInfo
import com.google.firebase.inappmessaging.ExperimentPayloadProto
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper
import com.mapbox.bindgen.Expected
import com.mapbox.common.BatteryMonitorObserver
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleState
import com.mapbox.common.LifecycleUtils
import com.mapbox.common.MovementInfo
import com.mapbox.common.MovementModeObserver
import com.mapbox.common.battery.AndroidBatteryMonitor
import com.mapbox.common.movement.AndroidMovementMonitor
import com.mapbox.maps.renderer.MapboxRenderThread
import com.mapbox.maps.renderer.RenderEvent
import com.mapbox.maps.renderer.RendererError
import com.mapbox.maps.renderer.RendererSetupErrorListener
import com.mapbox.maps.renderer.egl.EGLCore

import java.util.Date
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.ExecutionException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.android.HandlerContext

import compat.PictureInPictureApi31
import uk.co.norralio.cyrilor.app.core.screen.component.pip.aspectRatio
import uk.co.norralio.cyrilor.app.core.screen.component.pip.findActivity

/** Runs one of several deferred callbacks, chosen by [opcode], on [target] with [argument]. */
class DispatchRunnable(val opcode: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Runs on whatever thread calls it and does no locking of its own, so any thread rules for the
     * target must be met by whoever schedules this runnable.
     */
    override fun run() {
        // Casts to generic types such as MutableState<Boolean?> or CredentialManagerCallback<Any?,
        // Any> cannot check their type arguments at run time; a wrong element type only fails
        // later, where the value is used.
        when (opcode) {
            0 -> f.a(target as Bitmap, argument as ImageView)

            // If the state holds null, the cast to Boolean throws instead of counting as false, so
            // picture-in-picture is attempted only when the value is exactly true.
            1 -> {
                // Enter picture-in-picture only while the state flag is set
                if ((argument as MutableState<Boolean?>).value as Boolean) {
                    (target as Context).findActivity().enterPictureInPictureMode(
                        PictureInPictureParams.Builder().setAspectRatio(aspectRatio).apply {
                            // Devices below API 31 get a builder carrying only the aspect ratio;
                            // the extra configuration is applied only from 31 up.
                            if (Build.VERSION.SDK_INT >= 31) PictureInPictureApi31.configureBuilder(this)
                        }.build())
                }
            }

            // Builds an experiment record from the payload fields and hands it on as a one-element
            // list; only AbtException is caught here, so any other failure reaches the caller of
            // run().
            2 -> {
                val payload = argument as ExperimentPayloadProto.ExperimentPayload
                val helper = target as AbtIntegrationHelper
                try {
                    payload.toString()
                    val abTesting = helper.a
                    val info = AbtExperimentInfo(payload.r(), payload.w(), payload.u(),
                        Date(payload.s()), payload.v(), payload.t())
                    abTesting.d()
                    AbtExperimentInfo.d(info.c())
                    val list = ArrayList<AbtExperimentInfo>()
                    // The map from c() loses its "triggerEvent" key before the list entry is built
                    // from it, so the entry added to the list is built without that key.
                    val map = info.c()
                    map.remove("triggerEvent")
                    list.add(AbtExperimentInfo.a(map))
                    abTesting.a(list)
                } catch (e: AbtException) {
                    // The error is logged under the "FIAM.Headless" tag with the exception message
                    // appended after a line break, and is not rethrown.
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.message)
                }
            }

            3 -> (target as ResourcesCompat.FontCallback).c(argument as Typeface?)

            4 -> (target as CancellableContinuationImpl<*>).C(argument as HandlerContext)

            5 -> {
                val activity = target as ComponentActivity
                val dispatcher = argument as OnBackPressedDispatcher
                activity.getLifecycle().a(androidx.activity.c(0, dispatcher, activity))
            }

            // The ref's element is read when run() executes, not when this object was built, so
            // anything stored into the ref before then is what the callback receives.
            6 -> (target as CredentialManagerCallback<Any?, Any>).a((argument as Ref.ObjectRef<Any>).element)

            // Only the message of the incoming exception is carried into the new
            // ClearCredentialUnknownException.
            7 -> (target as CredentialManagerCallback<Any?, Any>).a(ClearCredentialUnknownException((argument as Exception).message))

            8 -> (target as CredentialProviderBeginSignInController).h().onResult(argument as GetCredentialResponse)

            // As with code 6, the exception is taken from the ref at run time.
            9 -> (target as CredentialProviderBeginSignInController).h().a((argument as Ref.ObjectRef<GetCredentialException>).element)

            10 -> (target as CredentialProviderBeginSignInController).h().a(argument as GetCredentialUnknownException)

            11 -> (target as CredentialProviderCreatePasswordController).f.a(argument as CreateCredentialException)

            12 -> (target as CredentialProviderCreatePasswordController).f.onResult(argument as CreatePasswordResponse)

            // A null argument fails the cast to Any, so this code needs a non-null result.
            13 -> (target as CredentialManagerCallback<Any?, Any>).a(argument as Any)

            14 -> (target as CredentialProviderGetDigitalCredentialController).g().onResult(argument as GetCredentialResponse)

            15 -> (target as CredentialManagerCallback<Any?, Any>).a(argument as GetCredentialException)

            // The target runnable goes first; because invoker.a() sits in finally, it is still
            // called when the target throws, and that exception then propagates.
            16 -> {
                val localForwardingExecutor = target as Runnable
                val invoker = argument as TransactionExecutor
                try {
                    localForwardingExecutor.run()
                } finally {
                    invoker.a()
                }
            }

            17 -> {
                // The UUID is passed in its standard string form.
                val uuid = (argument as UUID).toString()
                CancelWorkRunnable.a(target as WorkManagerImpl, uuid)
            }

            // Unlike code 17, the database is the target here and the WorkManagerImpl is the
            // argument.
            18 -> {
                val uuid: Iterator<String>
                val dao = (target as WorkDatabase).D() as WorkSpecDao_Impl
                // The query has one placeholder, which is bound to the tag string on the next
                // line, and only rows whose state is outside the listed set are selected.
                val roomSQLiteQuery = RoomSQLiteQuery.d(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)")
                roomSQLiteQuery.G(1, "DatadogBackgroundUpload")
                val roomDatabase = dao.a
                roomDatabase.b()
                val query = DBUtil.e(roomDatabase, roomSQLiteQuery, false)
                try {
                    // The list is sized from the cursor's row count; with no matching rows it
                    // stays empty and the cancel loop below does nothing.
                    val linkedList = ArrayList<String>(query.getCount())
                    while (query.moveToNext()) linkedList.add(query.getString(0))

                    uuid = linkedList.iterator()
                } finally {
                    query.close()
                    roomSQLiteQuery.f()
                }

                // Each collected id gets its own cancel call, so two matching rows lead to two
                // calls.
                while (uuid.hasNext()) {
                    CancelWorkRunnable.a(argument as WorkManagerImpl, uuid.next())
                }
            }

            // Codes 19 to 28 hand both values unchanged to a static method of the named class,
            // with the target first and the argument second.
            19 -> BannerView.b(target as BannerView, argument as String?)

            20 -> `DefaultInAppMessageViewWrapper$open$2`.b(target as DefaultInAppMessageViewWrapper, argument as ViewGroup?)

            21 -> (target as ScheduledWriter).a.a(argument as NetworkInfo)

            // Here the target is a single map entry, not the whole map.
            22 -> LifecycleMonitorAndroid.b(target as Map.Entry<*, *>, argument as LifecycleState?)

            23 -> LifecycleUtils.c(target as Function1<Any?, Unit>, argument as LifecycleState?)

            24 -> AndroidBatteryMonitor.a(target as BatteryMonitorObserver, argument as Expected<*, *>)

            25 -> AndroidMovementMonitor.a(target as MovementModeObserver, argument as MovementInfo)

            26 -> MapboxRenderThread.f(target as MapboxRenderThread, argument as RenderEvent)

            27 -> EGLCore.a(target as HashSet<*>, argument as RendererError)

            28 -> EGLCore.b(target as LinkedList<*>, argument as RendererSetupErrorListener)

            else -> {
                val observer = argument as Observable.Observer<Any?>
                val observable = target as ConstantObservable<*>
                try {
                    // A value read successfully goes to observer.a; an ExecutionException or
                    // InterruptedException from get() goes to onError instead, and any other
                    // exception propagates out of run().
                    observer.a(observable.a.get())
                } catch (e: ExecutionException) {
                    observer.onError(e)
                } catch (e: InterruptedException) {
                    observer.onError(e)
                }
            }
        }
    }
}
