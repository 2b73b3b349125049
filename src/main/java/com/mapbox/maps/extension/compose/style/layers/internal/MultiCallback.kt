/*
 * One class implements many callback interfaces from the map SDK, Firebase, CameraX and other
 * libraries. The mode integer given to the constructor picks the behaviour inside run, invoke and
 * onFailure. The other overrides ignore mode and act the same for every instance. Mapbox Expected
 * actions and transformers use mode to log failures for layers, lights, rain, snow, sources and
 * terrain, or to convert a result. An instance must be built with a mode that matches the
 * interface it is passed as. An unlisted mode falls to the else branch, which may cast the
 * argument to a type it does not have.
 */
package com.mapbox.maps.extension.compose.style.layers.internal

import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface

import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.executor.CameraXExecutors

import camera.SurfaceReleaser

import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.common.EventsServiceResponseCallback
import com.mapbox.common.TelemetryUtilsResponseCallback
import com.mapbox.common.geofencing.GeofencingError
import com.mapbox.common.geofencing.GeofencingUtilsUserConsentResponseCallback
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.OfflineRegion
import com.mapbox.maps.module.telemetry.MapTelemetryImpl

import pl.solnobex.maps.exceptions.IncorrectGeoJsonException

import timber.log.Timber

import uk.co.norralio.offlinemaps.downloader.wrapper.OfflineRegionWrapper
import uk.co.norralio.cyrilor.wearcommon.WearableMessageClient

class MultiCallback(val mode: Int) : Expected.Action<Any?>, Expected.Transformer<Any?, Any?>, EventsServiceResponseCallback, TelemetryUtilsResponseCallback, GeofencingUtilsUserConsentResponseCallback, TransportScheduleCallback, Preview.SurfaceProvider, OnFailureListener, ComponentFactory<Any>, OnDeferredDeeplinkResponseListener, ComponentRegistrarProcessor, Deferred.DeferredHandler<Any?> {
    /**
     * Modes 11 to 13 pass the whole Expected to MapTelemetryImpl. Any other mode reads only the
     * error side and warns only when an error is present, so a value result is ignored.
     */
    override fun run(expected: Expected<*, *>) {
        val mode = this.mode
        when (mode) {
            11 -> {
                MapTelemetryImpl.b(expected)
            }
            12 -> {
                MapTelemetryImpl.a(expected)
            }
            13 -> {
                MapTelemetryImpl.c(expected)
            }
            else -> {
                // getError is null for a value result; the nullable cast lets that case through
                // without throwing.
                val error = expected.getError() as GeofencingError?
                if (error != null) {
                    MapboxLogger.logW("GeofencingConsent", "Unable to set user consent: " + error.getType())
                }
            }
        }
    }

    /**
     * The argument is cast to String before the branch, so a null or non-string argument fails the
     * cast in every mode. Any mode not listed, such as 7, 8 or 10, logs as a terrain failure.
     */
    override fun run(o: Any?) {
        val mode = this.mode
        val error = o as String
        when (mode) {
            0 -> {
                MapboxLogger.logE("LayerNode", "Failed to add persistent layer: " + error)
            }
            1 -> {
                MapboxLogger.logE("LayerNode", "Failed to add layer: " + error)
            }
            2 -> {
                MapboxLogger.logE("AmbientLightState", error)
            }
            3 -> {
                MapboxLogger.logE("DirectionalLightState", error)
            }
            4 -> {
                MapboxLogger.logE("FlatLightState", error)
            }
            5 -> {
                MapboxLogger.logE("RainStateApplier", "Failed to add rain: " + error)
            }
            6 -> {
                MapboxLogger.logE("SnowStateApplier", "Failed to add snow: " + error)
            }
            9 -> {
                MapboxLogger.logE("SourceState", "setStyleGeoJSONSourceData failed: " + error)
            }
            else -> {
                MapboxLogger.logE("TerrainStateApplier", "Failed to add terrain: " + error)
            }
        }
    }

    /**
     * Each mode casts the input to its own type. Mode 7 logs the error and maps it to false. Mode
     * 8 returns the Value's contents as a map. Mode 15 returns the string unchanged. Any unlisted
     * mode throws IncorrectGeoJsonException with the string as its message.
     */
    override fun invoke(o: Any?): Any? {
        val mode = this.mode
        when (mode) {
            7 -> {
                val error = o as String
                MapboxLogger.logE("SourceState", "Failed to add source: " + error)
                return false
            }
            8 -> {
                val error = o as Value
                return error.getContents() as Map<String, Value>
            }
            15 -> {
                val error = o as String
                return error
            }
            16 -> {
                val error = o as List<OfflineRegion>
                // Wrapping keeps the input order. A list of three regions gives three wrappers in
                // the same order, and an empty list gives an empty list.
                val arrayList = ArrayList<OfflineRegionWrapper>()
                for (region in error) {
                    arrayList.add(OfflineRegionWrapper(region))
                }
                return arrayList
            }
            else -> {
                val error = o as String
                throw IncorrectGeoJsonException(error)
            }
        }
    }

    /**
     * Mode 20 puts the whole exception into its message, while 21 and 22 use only
     * exception.message, which may be null. Mode 23 hands the exception to WearableMessageClient,
     * and any other mode passes it to Logger.a.
     */
    override fun onFailure(exception: Exception) {
        val mode = this.mode
        when (mode) {
            20 -> {
                Timber.a.a("FOP: Registration failure, reason = " + exception + "!")
            }
            21 -> {
                Timber.a.d("Failed to receive asset: " + exception.message)
            }
            22 -> {
                Timber.a.d("Failed to receive asset: " + exception.message)
            }
            23 -> {
                WearableMessageClient.handleFailure(exception)
            }
            else -> {
                Logger.a.a("Error fetching settings.", exception)
            }
        }
    }

    override fun onSurfaceRequested(surfaceRequest: SurfaceRequest) {
        // A fresh texture's default buffer size is set to the requested resolution. It is then
        // detached so that it can be attached to a GL context later.
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.width, surfaceRequest.resolution.height)
        surfaceTexture.detachFromGLContext()
        val surfaceResources = Surface(surfaceTexture)
        val order = CameraXExecutors.a()
        // SurfaceReleaser gets both the surface and the texture. It is the result listener that
        // provideSurface calls on the CameraXExecutors.a() executor once the request is done with
        // the surface.
        val callback = SurfaceReleaser(0, surfaceResources, surfaceTexture)
        surfaceRequest.provideSurface(surfaceResources, order, callback)
    }

    /**
     * The schedule outcome is ignored, with or without an exception.
     */
    override fun onSchedule(e: Exception?) {
        Unit
    }

    /**
     * Returning true lets the deferred deep link be launched as usual.
     */
    override fun launchReceivedDeeplink(uri: Uri?): Boolean {
        return true
    }

    /**
     * The registrar's components are returned unchanged, so this processing step filters nothing.
     */
    override fun processRegistrar(component: ComponentRegistrar): List<Component<*>> {
        return component.getComponents()
    }

    /**
     * Creation is delegated entirely to AbtRegistrar.a with the same container.
     */
    override fun create(container: ComponentContainer): Any {
        return AbtRegistrar.a(container)
    }

    /**
     * The provider is ignored when it becomes available.
     */
    override fun handle(container: Provider<Any?>) {
        Unit
    }
}
