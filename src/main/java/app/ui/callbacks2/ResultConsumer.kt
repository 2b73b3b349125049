/*
 * Applies an incoming value t to a captured target through one Consumer, with kind choosing how.
 * Depending on the branch, it stores a picture-in-picture flag, forwards a window layout into a
 * channel, recomputes per-edge rotation from new transformation info, or completes a future with a
 * surface result. Any kind other than 0 to 3 takes the completion path.
 */
package app.ui.callbacks2

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.TransformUtils
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.util.OutConfig
import androidx.camera.view.f
import androidx.compose.runtime.MutableState
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.ProducerScope

/**
 * Shared [Consumer] whose behaviour is selected by [kind]; [target] is the captured receiver.
 */
class ResultConsumer(@JvmField val kind: Int, @JvmField val target: Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when(kind) {
            0 -> (target as MutableState<Boolean>).value = (t as PictureInPictureModeChangedInfo).isInPictureInPictureMode
            // trySend does not suspend and its result is ignored, so a value the channel cannot
            // accept is dropped.
            1 -> (target as ProducerScope<WindowLayoutInfo>).trySend(t as WindowLayoutInfo)
            2 -> {
                val transformationInfo = t as SurfaceRequest.TransformationInfo
                val layersToRotationToSurface = target as Map<OutConfig, SurfaceEdge>
                for ((key, value) in layersToRotationToSurface) {
                    // Steps are the info's b() minus the config's c(), negated when f() is true;
                    // for example b() of 270 and c() of 90 give 180, or -180 when f() holds.
                    val rotationSteps =
                        (transformationInfo.b() - key.c()).let {
                            if (key.f()) -it else it
                        }
                    val rotationDegrees = TransformUtils.g(rotationSteps)
                    // Applies the new rotation to the edge on the main thread.
                    Threads.c(com.braze.ui.contentcards.adapters.b(value, rotationDegrees, -1, 3))
                }
            }
            3 -> {
                (t as SurfaceRequest.Result)
                // The result is only cast, which checks its type; a null target skips the call to
                // a.
                val transformationSource = target as f?
                transformationSource?.a()
            }
            else -> (target as CallbackToFutureAdapter.Completer<SurfaceRequest.Result>).set(t as SurfaceRequest.Result)
        }
    }

}
