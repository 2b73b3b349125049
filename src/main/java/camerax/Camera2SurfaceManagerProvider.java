/*
 * Supplies a Camera2-backed surface manager by building a Camera2DeviceSurfaceManager from the
 * given context, camera manager compat object and linked set, which are passed through unchanged.
 */
package camerax;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager$Provider;

import java.util.LinkedHashSet;

public final class Camera2SurfaceManagerProvider
        implements CameraDeviceSurfaceManager$Provider {

    public final Camera2DeviceSurfaceManager createSurfaceManager(Context context, CameraManagerCompat cameraManagerCompat, LinkedHashSet linkedHashSet) throws InitializationException {
        try {
            Camera2DeviceSurfaceManager camera2DeviceSurfaceManager = new Camera2DeviceSurfaceManager(context, cameraManagerCompat, linkedHashSet);
            return camera2DeviceSurfaceManager;
        } catch (CameraUnavailableException cameraUnavailableException) {
            // A CameraUnavailableException thrown while constructing the manager is wrapped in
            // InitializationException, the only checked exception this method declares.
            throw new InitializationException(cameraUnavailableException);
        }
    }
}
