/*
 * CallbackAdapter is a single class that implements many callback interfaces from Firebase,
 * Mapbox, RxJava, OkHttp, Gson and AndroidX SQLite. Each instance holds an immutable integer id
 * and a target object. Every interface method casts target to the type that method expects, then
 * forwards the call to it or to a static helper. Where one interface serves several callers, the
 * method branches on id. The pair given to the constructor must therefore match the interface the
 * adapter is registered under, or the cast throws ClassCastException when the callback fires.
 */
package app.callback

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.State
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.braze.managers.g0_2
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.AbtException
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inappmessaging.CommonTypesProto
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inappmessaging.internal.TestDeviceHelper
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.EventType
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.google.protobuf.Internal
import com.mapbox.common.OfflineSwitchObserver
import com.mapbox.common.location.GoogleDeviceLocationProvider
import com.mapbox.common.module.MapboxHttpClient
import com.mapbox.maps.CameraChangedCoalesced
import com.mapbox.maps.CameraChangedCoalescedCallback
import com.mapbox.maps.MapController
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorDelegate
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.NativeObserver
import com.mapbox.maps.Projection
import com.mapbox.maps.extension.compose.ornaments.scalebar.internal.ScaleBarComposePlugin
import com.mapbox.maps.plugin.MapPluginRegistry
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Consumer
import java.lang.reflect.Constructor
import java.util.concurrent.Callable
import okhttp3.EventListener
import okhttp3.internal.Util
import okhttp3.internal.connection.RealCall
import org.json.JSONException
import app.analytics.rollouts.RolloutsStateRunnable

// Shared callback implementation; [id] selects the behaviour for interfaces that serve several callers.
class CallbackAdapter(@JvmField val id: Int, @JvmField val target: Any?) :
    ActivityResultCallback<Any?>,
    CameraChangedCoalescedCallback,
    Consumer<Any?>,
    Continuation<Any?, Any?>,
    EventListener.Factory,
    ComponentFactory<Any?>,
    FlowableOnSubscribe<Any?>,
    MapLoadingErrorDelegate,
    ObjectConstructor<Any?>,
    OfflineSwitchObserver,
    OnCompleteListener<Any?>,
    OnFailureListener,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    androidx.sqlite.db.SupportSQLiteOpenHelper.Factory,
    com.google.firebase.inject.Deferred.DeferredHandler<Any?>
{
    /**
     * Returns the target as the listener for every call and ignores the call argument, so calls
     * created through this factory share one listener instance.
     */
    override fun d(call: RealCall): EventListener {
        Util.a_2
        return target as EventListener
    }

    /**
     * Failure callback: passes the exception, along with the provider held in target, to that
     * provider's static handler.
     */
    override fun j(e: Exception) {
        GoogleDeviceLocationProvider.i(target as GoogleDeviceLocationProvider, e)
    }

    /**
     * Id 11 updates a scale bar from the coalesced camera event; every other id forwards the event
     * with the plugin registry in target to MapController.
     */
    override fun run(event: CameraChangedCoalesced) {
        when (id) {
            11 -> {
                val plugin = target as ScaleBarComposePlugin
                val cameraState = event.cameraState
                // Worked example: 3.0 meters per pixel at this latitude and zoom, with a
                // pixelRatio of 2.0, stores 1.5 in distancePerPixel.
                val metersPerPixelAtLatitude =
                    Projection.getMetersPerPixelAtLatitude(cameraState.center.latitude(), cameraState.zoom)
                val scaleBar = plugin.a
                scaleBar.distancePerPixel = (metersPerPixelAtLatitude / scaleBar.pixelRatio).toFloat()
            }
            else -> MapController.b(target as MapPluginRegistry, event)
        }
    }

    /**
     * Activity result callback: target must be a MutableState whose value is a one-argument
     * function. The function is read when the result is delivered, so replacing the state's value
     * changes which lambda receives later results.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(v: Any?) {
        ((target as MutableState<*>).value as (Any?) -> Any?).invoke(v)
    }

    /**
     * Id 27 passes the error to MapboxMap.s with target as a NativeObserver; any other id uses
     * MapboxMap.v with target as the map itself.
     */
    override fun sendMapLoadingError(event: MapLoadingError) {
        when (id) {
            27 -> MapboxMap.s(target as NativeObserver, event)
            else -> MapboxMap.v(target as MapboxMap, event)
        }
    }

    /**
     * On each subscription, wraps the emitter in a new adapter with id 8 and assigns it to the
     * module's nested field, replacing whatever the previous subscription stored there.
     */
    override fun b(continuation: FlowableEmitter<Any?>) {
        (target as ProgrammaticContextualTriggerFlowableModule).a.a = CallbackAdapter(8, continuation)
    }

    /**
     * Component factory: id 1 builds through FirebaseInAppMessagingRegistrar and any other id
     * through the display registrar, each receiving the container passed in.
     */
    override fun c(provider: ComponentContainer): Any? {
        return when (id) {
            1 -> FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, provider)
            else -> FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, provider)
        }
    }

    override fun g(task: Task<Any?>) {
        g0_2.a(target as g0_2, task)
    }

    /**
     * Deferred handler: stores the provider's current instance on the proxy connector held in
     * target once the deferred value resolves.
     */
    override fun h(provider: Provider<Any?>) {
        (target as ProxyAnalyticsConnector).a = provider.get()
    }

    /**
     * Consumer shared by three ids: 0 displays a triggered message, 4 collects trigger strings
     * from a campaign fetch, and any other id updates test-device flags from the same fetch
     * response.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (id) {
            0 -> {
                val message = value as TriggeredInAppMessage
                val firebaseInAppMessaging = target as FirebaseInAppMessaging
                val callbackInvoker = firebaseInAppMessaging.d
                // With no invoker registered, the message is dropped and nothing else happens.
                if (callbackInvoker != null) {
                    val inAppMessage = message.a
                    val callbacksFactory = firebaseInAppMessaging.a
                    // Builds a fresh DisplayCallbacksImpl for each message, combining the
                    // factory's seven fields with the message's own two fields.
                    callbackInvoker.displayMessage(
                        inAppMessage,
                        DisplayCallbacksImpl(
                            callbacksFactory.a,
                            callbacksFactory.b,
                            callbacksFactory.c,
                            callbacksFactory.d,
                            callbacksFactory.e,
                            callbacksFactory.f,
                            callbacksFactory.g,
                            inAppMessage,
                            message.b
                        )
                    )
                }
            }
            4 -> {
                val response = value as FetchEligibleCampaignsResponse
                val events = target as AnalyticsEventsManager
                // The set removes duplicates, and TextUtils.isEmpty skips null and empty strings;
                // conditions yielding "x", "x" and "" produce the set {x}.
                val set = HashSet<String?>()
                for (thickContent in response.t()) {
                    for (triggeringCondition in (thickContent as CampaignProto.ThickContent).w()
                            as Internal.ProtobufList<CommonTypesProto.TriggeringCondition>) {
                        if (!TextUtils.isEmpty(triggeringCondition.q().r())) {
                            set.add(triggeringCondition.q().r())
                        }
                    }
                }
                set.size
                set.toString()
                // The collected set is handed over in one call, only after every campaign has been
                // scanned.
                events.c.a(set)
            }
            else -> {
                val response = value as FetchEligibleCampaignsResponse
                val testDeviceHelper = target as TestDeviceHelper
                // Once the helper is flagged as a test device, every later fetch skips all of this
                // work, fresh-install counting included.
                if (!testDeviceHelper.b) {
                    val preferences = testDeviceHelper.a
                    // Stops treating the app as a fresh install after five fetches.
                    if (testDeviceHelper.c && ++testDeviceHelper.d >= 5) {
                        // Because of short-circuit evaluation, d is incremented only while c is
                        // true; starting from 0, the fifth such fetch brings d to 5, clears c and
                        // persists fresh_install as false.
                        testDeviceHelper.c = false
                        preferences.a("fresh_install", false)
                    }
                    // A single campaign whose t() is true is enough: the flag is set and
                    // persisted, and the loop stops.
                    for (thickContent in response.t()) if ((thickContent as CampaignProto.ThickContent).t()) {
                        testDeviceHelper.b = true
                        preferences.a("test_device", true)
                        break
                    }
                }
            }
        }
    }

    /**
     * Multiplies dp by the density found in target; for example, density 2.75 and 16 dp give 44
     * pixels.
     */
    fun toPixels(dp: Float): Float = (target as State).k.density * dp

    /**
     * Transformer: encodes the session event to a string through SessionEvents.b.b and returns
     * that string's bytes in the charset Charsets.a.
     */
    override fun apply(r: Any?): Any? {
        val event = r as SessionEvent
        target as EventGDTLogger
        val encodeToString = SessionEvents.b.b(event)
        EventType.SESSION_START
        return encodeToString.toByteArray(Charsets.a)
    }

    /**
     * Copies only b and c from the incoming configuration onto a new builder for the context held
     * in target. It sets d and e to true, then opens the helper through the framework factory.
     */
    override fun i(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val builder = SupportSQLiteOpenHelper.Configuration.Companion.a(target as Context)
        builder.b = configuration.b
        builder.c = configuration.c
        builder.d = true
        builder.e = true
        return FrameworkSQLiteOpenHelperFactory().i(builder.a())
    }

    /**
     * Ignores the container and returns an already completed task holding the fetch response
     * stored in target, which may be null.
     */
    override fun e(input: Any?): Task<Any?> {
        input as ConfigContainer?
        ConfigFetchHandler.j
        return Tasks.e<Any?>(target as ConfigFetchHandler.FetchResponse?)
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(task: Task<Any?>): Any? {
        when (id) {
            // Id 18 returns the task produced by the callable, so the caller's chain continues on
            // that task.
            18 -> return (target as Callable<*>).call() as Task<*>
            19 -> {
                (target as Runnable).run()
                // Id 19 runs the runnable synchronously, then returns a completed task holding
                // null.
                return Tasks.e<Any?>(null)
            }
        }
        val firebaseRemoteConfig = target as FirebaseRemoteConfig
        // A failed task returns false and leaves the cache and the stored file untouched.
        if (!task.isSuccessful) {
            return false
        }
        val cacheClient = firebaseRemoteConfig.d
        // Each client is locked while it changes: the cache field becomes a completed null task,
        // and the file named by b is deleted through a.
        synchronized(cacheClient) { cacheClient.c = Tasks.e(null) }
        val configStorageClient = cacheClient.b
        synchronized(configStorageClient) {
            configStorageClient.a.deleteFile(configStorageClient.b)
        }
        val configContainer = task.result as ConfigContainer?
        if (configContainer == null) {
            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
        } else {
            val abtExperiments = configContainer.d
            val abTesting = firebaseRemoteConfig.b
            // The ABT step is skipped when no instance exists. Parse or update failures are logged
            // and do not stop the rollout publishing below.
            if (abTesting != null) {
                try {
                    abTesting.c(FirebaseRemoteConfig.c(abtExperiments))
                } catch (e: JSONException) {
                    Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                } catch (e: AbtException) {
                    Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                }
            }
            val rolloutsStateSubscriptionsHandler = firebaseRemoteConfig.k
            try {
                // The rollouts state is computed once, and each subscriber gets its own
                // RolloutsStateRunnable submitted to the executor in c.
                val rolloutsState = rolloutsStateSubscriptionsHandler.b.a(configContainer)
                for (subscriber in rolloutsStateSubscriptionsHandler.d as Set<RolloutsStateSubscriber>) {
                    rolloutsStateSubscriptionsHandler.c.execute(RolloutsStateRunnable(subscriber, rolloutsState, 0))
                }
            } catch (e2: FirebaseRemoteConfigException) {
                Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e2)
            }
        }
        // Reached whenever the task succeeded, even if the ABT update or rollout publishing
        // failed.
        return true
    }

    /**
     * Forwards the new offline status, together with the HTTP client in target, to that client's
     * static handler.
     */
    override fun statusChanged(it: Boolean) = MapboxHttpClient.a(target as MapboxHttpClient, it)

    /**
     * Id 22 builds instances from the stored Constructor; every other id treats target as a Class
     * and uses ConstructorConstructor.e.
     */
    override fun construct(): Any? {
        if (id != 22) {
            return ConstructorConstructor.e(target as Class<*>?)
        }
        return ConstructorConstructor.s(target as Constructor<*>?)
    }
}
