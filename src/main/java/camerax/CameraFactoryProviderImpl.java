/*
 * Builds a new Camera2CameraFactory from the context, thread config and camera selector on every
 * call, with nothing cached between calls.
 */
package camerax;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraFactory$Provider;
import androidx.camera.core.impl.CameraThreadConfig;

public final class CameraFactoryProviderImpl
        implements CameraFactory$Provider {

    /**
     * Each call returns a separate factory instance, so callers holding an earlier one do not see
     * a later one.
     */
    public final CameraFactory newInstance(Context context, CameraThreadConfig cameraThreadConfig, CameraSelector cameraSelector) throws InitializationException {
        Camera2CameraFactory camera2CameraFactory = new Camera2CameraFactory(context, cameraThreadConfig, cameraSelector);
        return camera2CameraFactory;
    }
}
