package uk.co.norralio.material.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import lambdas.DefaultValueLambda;

public abstract class OsMaterialDimensKt {
    /**
     * Read by OsMaterialTheme.getDimens; provided by the OsMaterialTheme composable.
     */
    public static final StaticProvidableCompositionLocal localDimens = new StaticProvidableCompositionLocal(new DefaultValueLambda(18));
}
