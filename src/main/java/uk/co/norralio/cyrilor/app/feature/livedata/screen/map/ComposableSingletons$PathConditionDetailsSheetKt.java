/*
 * Creates the composable wrappers for the details sheet in a static initializer, so each field
 * holds one instance for as long as the class stays loaded. Callers read the kept wrappers
 * straight from the public fields.
 */
package uk.co.norralio.cyrilor.app.feature.livedata.screen.map;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$PathConditionDetailsSheetKt {
    public static final ComposableLambdaImpl buttonContentLambda;
    public static final ComposableLambdaImpl closeIconLambda;

    static {
        buttonContentLambda = new ComposableLambdaImpl(2119140465, false, ComposableSingletons$PathConditionDetailsSheetKt$lambda$2119140465$1.INSTANCE);
        // Wraps CloseIconLambda, whose content either skips its group or emits the close icon.
        closeIconLambda = new ComposableLambdaImpl(1700878504, false, CloseIconLambda.INSTANCE);
        // the preview content is created but not kept
        new ComposableLambdaImpl(-359985941, false, PathConditionDetailsPreviewLambda.INSTANCE);
    }
}
