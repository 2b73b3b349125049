/*
 * Returns a new Camera2UseCaseConfigFactory built from the given context on each call; no instance
 * is kept.
 */
package camerax;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class UseCaseConfigFactoryProvider
        implements UseCaseConfigFactory.Provider {

    public final UseCaseConfigFactory newInstance(Context context) {
        Camera2UseCaseConfigFactory camera2UseCaseConfigFactory = new Camera2UseCaseConfigFactory(context);
        return camera2UseCaseConfigFactory;
    }
}
