/*
 * Holds two composition locals: reading LocalMapScaleBarScope with no provider throws
 * IllegalStateException, while LocalMapManager defaults to null and compares provided values with
 * structural equality.
 */
package pl.solnobex.maps.extensions;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ComposeExtensionsKt {
    

    public static final StaticProvidableCompositionLocal LocalMapScaleBarScope = new StaticProvidableCompositionLocal(() -> {
        throw new IllegalStateException("No ScaleBarScope found!");
    });

    public static final ProvidableCompositionLocal LocalMapManager = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), () -> null);
}
