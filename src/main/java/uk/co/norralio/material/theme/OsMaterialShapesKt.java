package uk.co.norralio.material.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import lambdas.DefaultValueLambda;

public abstract class OsMaterialShapesKt {
    /**
     * Read by OsMaterialTheme.getShapes; provided by the OsMaterialTheme composable.
     */
    public static final StaticProvidableCompositionLocal localShapes = new StaticProvidableCompositionLocal(new DefaultValueLambda(18));
}
