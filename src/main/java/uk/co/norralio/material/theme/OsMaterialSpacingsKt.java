package uk.co.norralio.material.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import lambdas.DefaultValueLambda;

public abstract class OsMaterialSpacingsKt {
    /**
     * Read by OsMaterialTheme.getSpacings; provided by the OsMaterialTheme composable.
     */
    public static final StaticProvidableCompositionLocal localSpacings = new StaticProvidableCompositionLocal(new DefaultValueLambda(18));
}
