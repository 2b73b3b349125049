/*
 * Shows the back camera's live preview on a SurfaceView that registers itself as its own holder
 * callback. The camera is opened lazily when the surface changes size, oriented to the display,
 * given a preview size and focus mode, and then started. Once the preview is running, the listener
 * receives the camera's field-of-view angles. Destroying the surface or calling stopPreview stops
 * and releases the camera and drops the listener, so the next surface change opens a fresh one. A
 * failure to open or attach the camera shows a toast.
 */
package uk.co.norralio.cyrilor.ar.app.arpreview

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import android.widget.Toast
import java.io.IOException
import kotlin.math.abs
import timber.log.Timber
import uk.co.norralio.cyrilor.R

class CameraPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    /**
     * Read from the window's display on every access, so the orientation matches the rotation at
     * the moment the camera is opened.
     */
    private val deviceRotation: Int
        get() {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            return windowManager.defaultDisplay.rotation
        }

    private var cameraListener: CameraCallback? = null

    private var camera: Camera? = null

    init {
        holder.addCallback(this)
    }

    /**
     * Returns the cached camera if one is held. Otherwise it opens the default camera, or returns
     * null with a toast if opening fails. A camera that opened but then failed orientation setup
     * is still returned.
     */
    private val cameraInstance: Camera?
        get() {

            if (camera != null) {
                return camera
            }
            var newCamera: Camera? = null
            try {
                val openedCamera = Camera.open()
                newCamera = openedCamera
                openedCamera.setCameraDisplayOrientation()
            } catch (e: Exception) {
                showCameraError()
            }
            return newCamera
        }

    private fun showCameraError() {
        Toast.makeText(context, R.string.camera_error, Toast.LENGTH_LONG).show()
    }

    override fun surfaceCreated(holder: SurfaceHolder) { }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Stored so that later surface changes reuse the same camera until stopPreview releases
        // it.
        camera = cameraInstance

        if (holder.surface == null) {
            // preview surface does not exist
            return
        }

        // stop preview before making changes
        try {
            camera?.stopPreview()
        } catch (e: Exception) {
            // ignore: tried to stop a non-existent preview
        }

        camera?.let { cam ->
            val parameters = cam.parameters

            getOptimalPreviewSize(parameters.supportedPreviewSizes, width, height)?.let {
                parameters.setPreviewSize(it.width, it.height)
            }

            if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }

            try {
                cam.setPreviewDisplay(holder)
                cam.parameters = parameters
                cam.startPreview()
                // Reached only after setPreviewDisplay and startPreview succeed, so the listener
                // is told only once the preview is running.
                cameraListener?.onCameraReady(cam.parameters.horizontalViewAngle, cam.parameters.verticalViewAngle)
            } catch (e: IOException) {
                showCameraError()
                Timber.e("SurfaceCreated exception:: %s", e.message)
            }
        }
    }

    private fun Camera.setCameraDisplayOrientation() {
        val cameraInfo = Camera.CameraInfo()
        val rotation = rotationToDegrees(deviceRotation)
        // Set the correct orientation
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, cameraInfo)
        // Example: a sensor mounted at 90 degrees with the display at 90 degrees gives (90 - 90 +
        // 360) % 360 = 0. Adding 360 keeps the value non-negative before the modulo.
        setDisplayOrientation((cameraInfo.orientation - rotation + ANGLE_360) % ANGLE_360)
    }

    private fun rotationToDegrees(rotation: Int) = when (rotation) {
        Surface.ROTATION_90 -> ANGLE_90
        Surface.ROTATION_180 -> ANGLE_180
        Surface.ROTATION_270 -> ANGLE_270
        else -> ANGLE_0
    }

    /**
     * Prefers sizes whose width/height ratio is within 0.1 of h/w, taking the one whose height is
     * nearest h. If none match, it falls back to the nearest height overall. For a 1080x1920
     * surface the target ratio is about 1.78, so 1920x1080 qualifies and 640x480 (1.33) does not.
     */
    private fun getOptimalPreviewSize(sizes: List<Camera.Size>?, w: Int, h: Int): Camera.Size? {
        if (sizes == null) return null

        val aspectTolerance = 0.1
        val targetRatio = h.toDouble() / w

        // Try to find a size matching aspect ratio and size
        val optimalSize = sizes.filter {
            abs((it.width.toDouble() / it.height) - targetRatio) <= aspectTolerance
        }.minByOrNull {
            abs(it.height - h)
        }

        return optimalSize ?: sizes.minByOrNull { abs(it.height - h) }
    }

    fun stopPreview() {
        // Cleared first so that no further ready callbacks reach the listener after stopping.
        cameraListener = null
        camera?.let {
            it.stopPreview()
            it.release()
            camera = null
        }
    }

    fun setListener(listener: CameraCallback) {
        cameraListener = listener
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        stopPreview()
    }

    private companion object {
        const val ANGLE_0 = 0
        const val ANGLE_90 = 90
        const val ANGLE_180 = 180
        const val ANGLE_270 = 270
        const val ANGLE_360 = 360
        const val ASPECT_TOLERANCE = 0.1
    }
}
