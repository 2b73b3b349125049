/*
 * Holds the two button icon lambdas as ComposableLambdaImpl singletons, each created once with a
 * fixed key, tracked set to false and its lambda's shared INSTANCE.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.component;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$ButtonKt {
    public static final ComposableLambdaImpl cameraCompassIcon = new ComposableLambdaImpl(72612565, false, CameraCompassButtonLambda.INSTANCE);

    public static final ComposableLambdaImpl compassIcon = new ComposableLambdaImpl(-1471174903, false, CompassButtonLambda.INSTANCE);
}
