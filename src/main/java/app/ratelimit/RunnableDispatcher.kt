/*
 * Runs one of many unrelated deferred actions as a Runnable, chosen by kind, with target cast to
 * the type that action expects. Most branches forward to a single method on the target. A few
 * carry their own logic: recomputing process lifecycle events, delivering fixed credential errors
 * to a callback, running two traced accessibility passes, and closing a resource while logging
 * close failures. Any kind not matched by 0 to 28 is treated as a scheduled future and cancelled.
 * A target of the wrong type throws ClassCastException when run is called.
 */
package app.ratelimit

import android.os.Trace
import android.webkit.WebView
import android.widget.EditText
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.imagecapture.TakePictureManager
import androidx.camera.core.impl.CameraStateRegistry
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.core.util.Consumer
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.window.layout.WindowLayoutInfo
import com.adjust.sdk.ActivityHandler
import com.braze.ui.banners.BannerView
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.datadog.android.core.internal.DatadogCore
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.mapbox.maps.NativeMapImpl
import com.mapbox.maps.plugin.gestures.GesturesPluginImpl
import com.mapbox.maps.plugin.scalebar.ScaleBarImpl
import com.mapbox.maps.renderer.FpsManager
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import java.util.logging.Level
import kotlinx.coroutines.Job

/**
 * Shared [Runnable] whose behaviour is selected by [kind]; [target] is the captured receiver.
 */
class RunnableDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {

        // kind is a val, so the same instance takes the same branch on every run.
        when(kind) {
            0 -> {
                val googleSignInController = target as ForegroundNotifier
                // b stays true only if it was already true and c is false; this branch can clear b
                // but never set it.
                googleSignInController.b = googleSignInController.b && !googleSignInController.c
            }
            1 -> {
                val textContextMenuToolbar = target as AndroidTextContextMenuToolbarProvider
                // The safe call skips finish when h is null.
                textContextMenuToolbar.h?.finish()
            }
            2 -> {
                val richTextEditor = target as RippleHostView
                RippleHostView.a(richTextEditor)
            }
            3 -> {
                val compat = target as AndroidComposeViewAccessibilityDelegateCompat
                // Each Trace section is ended in finally, so an exception from the traced call
                // does not leave a section open; v(true) runs before n().
                Trace.beginSection("measureAndLayout")
                try {
                    compat.d.v(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    compat.n()
                } finally {
                    Trace.endSection()
                }
                // J_3 is reset only after both passes return; if either throws, it keeps its
                // earlier value.
                compat.J_3 = false
            }
            4 -> {
                // The exception carries a fixed message and is handed to the callback rather than
                // thrown here.
                val exception = GetCredentialProviderConfigurationException(
                    errorMessage = "this device requires a Google Play Services update for the given feature to be supported"
                )
                (target as CredentialManagerCallback<Any?, Any>).a(exception)
            }
            5 -> {
                val controller = target as CredentialProviderBeginSignInController


                    // Kinds 5 and 6 use the same launch-failure message, wrapped in
                    // GetCredentialUnknownException here and in CreateCredentialUnknownException
                    // below.
                    controller
                        .h()
                        .a(
                            GetCredentialUnknownException(
                                "Failed to launch " +
                                        "the selector UI. Hint: ensure " +
                                        "the `context` parameter is an " +
                                        "Activity-based context."
                            )
                        )

            }
            6 -> {
                val passwordController = target as CredentialProviderCreatePasswordController
                passwordController.f.a(
                    CreateCredentialUnknownException(
                        errorMessage = "Failed to launch " +
                                "the selector UI. Hint: ensure " +
                                "the `context` parameter is an " +
                                "Activity-based context."
                    )
                )
            }
            7 -> {
                val provider = target as CredentialProviderGetDigitalCredentialController
                provider.g().a(
                    GetCredentialUnknownException("No provider data returned.")
                )
            }
            8 -> {
                val processLifecycleOwner = target as ProcessLifecycleOwner
                // When b is zero, c is set and ON_PAUSE is dispatched first, so the stop check
                // below sees the new c and both events can fire in one run, pause before stop.
                if (processLifecycleOwner.b == 0) {
                    processLifecycleOwner.c = true
                    processLifecycleOwner.f.f(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs a at zero and c set; d is set to true only after ON_STOP has been
                // dispatched.
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    processLifecycleOwner.f.f(Lifecycle.Event.ON_STOP)
                    processLifecycleOwner.d = true
                }
            }
            9 -> {
                // The consumer receives a layout whose feature list is empty.
                val values = WindowLayoutInfo(emptyList())
                val layoutInfo = target as Consumer<Any?>
                layoutInfo.accept(values)
            }
            10 -> {
                // The cast is to a nullable Job, so a null target is allowed and the safe call
                // then does nothing.
                val coroutineScope = target as Job?
                coroutineScope?.a(null)
            }
            11 -> {
                val notInAppView = target as BannerView
                BannerView.a(notInAppView)
            }
            12 -> {
                val handler = target as ActivityHandler
                ActivityHandler.b(handler)
            }
            13 -> {
                val webView = target as WebView
                InAppMessageHtmlBaseView.f(webView)
            }
            14 -> {
                val datadogCore = target as DatadogCore
                datadogCore.k()
            }
            15 -> {
                val onBackPressedDispatcher = target as MaterialButton
                MaterialButton.a(onBackPressedDispatcher)
            }
            16 -> {
                val carouselLayoutManager = target as CarouselLayoutManager
                carouselLayoutManager.t0()
            }
            17 -> {
                val defaultDispatcher = target as EditText
                defaultDispatcher.requestFocus()
                // Focus is requested at once, and a follow-up built from the EditText with
                // argument 2 is posted to run later on the view's queue.
                defaultDispatcher.post(androidx.core.view.c(defaultDispatcher, 2))
            }
            18 -> {
                val closeable = target as Closeable
                try {
                    // IOException and RuntimeException from close are logged at WARNING and
                    // swallowed; Errors still propagate.
                    closeable.close()
                } catch (e: IOException) {
                    ClosingFuture.a.log(
                        Level.WARNING,
                        "thrown by close()",
                        e
                    )
                } catch (e: RuntimeException) {
                    ClosingFuture.a.log(
                        Level.WARNING,
                        "thrown by close()",
                        e
                    )
                }
            }
            19 -> {
                val nativeMap = target as NativeMapImpl
                NativeMapImpl.a(nativeMap)
            }
            20 -> {
                val plugin = target as GesturesPluginImpl
                // Pending handler callbacks and messages are dropped and Z is emptied before p is
                // called with X and then with Y.
                plugin.i0.removeCallbacksAndMessages(null)
                plugin.Z.clear()
                plugin.p(plugin.X)
                plugin.p(plugin.Y)
            }
            21 -> {
                val scaleBarImpl = target as ScaleBarImpl
                scaleBarImpl.requestLayout()
            }
            22 -> {
                val fpsManager = target as FpsManager
                FpsManager.a(fpsManager)
            }
            23 -> {
                val controlImpl = target as Camera2CameraControl
                // g is read into a local, set with null when present, then cleared so a second run
                // finds nothing to set.
                val mutableJob = controlImpl.g
                mutableJob?.set(null)
                controlImpl.g = null
            }
            24 -> {

                val initializer = target as TakePictureManager
                initializer.b()
            }
            25 -> {
                val initializer = target as CameraStateRegistry.OnOpenAvailableListener
                initializer.a()
            }
            26 -> {
                val initializer = target as CameraStateRegistry.OnConfigureAvailableListener
                initializer.a()
            }
            27 -> {
                val future = target as ListenableFuture<*>
                // Passing true lets cancellation interrupt a task that is already running.
                future.cancel(true)
            }
            28 -> {
                val initializer = target as WorkInitializer
                // The factory is built from 15 and the initializer, and the cast assumes the
                // initializer's d is an SQLiteEventStore.
                val workUnwrapperFactory = com.mapbox.maps.n_2(15, initializer)
                (initializer.d as SQLiteEventStore).l(workUnwrapperFactory)
            }
            else -> {
                // This branch takes every kind not listed above and cancels the same way as kind
                // 27, with interruption.
                val listenableFuture = target as ScheduledFuture<*>
                listenableFuture.cancel(true)
            }
        }
    }
}
