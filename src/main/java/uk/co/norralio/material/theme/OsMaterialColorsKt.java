package uk.co.norralio.material.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import lambdas.DefaultValueLambda;

public abstract class OsMaterialColorsKt {
    /**
     * Read by OsMaterialTheme.getColors; provided by the OsMaterialTheme composable.
     */
    public static final StaticProvidableCompositionLocal localColors = new StaticProvidableCompositionLocal(new DefaultValueLambda(18));
}
