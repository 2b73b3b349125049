package pl.solnobex.maps.extensions;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.serialization.SerializerProvider;

public abstract class ComposeExtensionsKt {
    

    public static final StaticProvidableCompositionLocal LocalMapScaleBarScope = new StaticProvidableCompositionLocal(new SerializerProvider(0));

    /**
     * This is dynamic, unlike LocalMapScaleBarScope, so a new manager recomposes only the places
     * that read it.
     */
    public static final DynamicProvidableCompositionLocal LocalMapManager = new DynamicProvidableCompositionLocal(new SerializerProvider(1));
}
