package uk.co.norralio.cyrilor.app.feature.livedata.screen.map;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds composable lambdas that are built once during class initialisation and shared by every
 * sheet.
 */
public abstract class ComposableSingletons$PathConditionDetailsSheetKt {
    public static final ComposableLambdaImpl buttonContentLambda;
    public static final ComposableLambdaImpl closeIconLambda;

    static {
        // The last argument is each lambda's group key, and each key here is distinct.
        buttonContentLambda = new ComposableLambdaImpl(ComposableSingletons$PathConditionDetailsSheetKt$lambda$2119140465$1.INSTANCE, false, 2119140465);
        closeIconLambda = new ComposableLambdaImpl(CloseIconLambda.INSTANCE, false, 1700878504);
        // the preview content is created but not kept
        new ComposableLambdaImpl(PathConditionDetailsPreviewLambda.INSTANCE, false, -359985941);
    }
}
