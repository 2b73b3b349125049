/*
 * Holds one shared composable lambda, mapsNavigationLambda, created once at class load from a
 * fixed integer key and the singleton instance of its lambda class.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.maps;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$MapsNavigationKt {

    public static final ComposableLambdaImpl mapsNavigationLambda = new ComposableLambdaImpl(

            376090718, false, ComposableSingletons$MapsNavigationKt$lambda$376090718$1.instance);

}
