package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds one shared instance of each screen content lambda. Each one is created once, in the static
 * initializer.
 */
public final class ComposableSingletons$RouteDetailsScreenKt {
    public static final ComposableSingletons$RouteDetailsScreenKt INSTANCE;

    /**
     * The getter names carry key numbers, while the field names describe the content. For example,
     * getLambda$_659629532 returns errorIconLambda.
     */
    private static Function2<Composer, Integer, Unit> errorIconLambda;
    private static Function2<Composer, Integer, Unit> _lambda$_2023431610;
    private static Function2<Composer, Integer, Unit> routeDetailsScreenLambda;
    private static Function2<Composer, Integer, Unit> photosButtonsLambda;
    private static Function2<Composer, Integer, Unit> surfaceLambda;

    public final Function2<Composer, Integer, Unit> getLambda$_659629532$app_release() {
        return errorIconLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_2023431610$app_release() {
        return _lambda$_2023431610;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_527647931$app_release() {
        return routeDetailsScreenLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1783014676$app_release() {
        return photosButtonsLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_259182509$app_release() {
        return surfaceLambda;
    }

    static {
        INSTANCE = new ComposableSingletons$RouteDetailsScreenKt();
        // Each wrapper's key is the negative of the number in its getter's name. That lets a
        // getter be traced to its content class: -1783014676 leads to $1, the photos buttons.
        errorIconLambda = new ComposableLambdaImpl(ComposableSingletons$RouteDetailsScreenKt$5.INSTANCE, false, -659629532);
        _lambda$_2023431610 = new ComposableLambdaImpl(ComposableSingletons$RouteDetailsScreenKt$2.INSTANCE, false, -2023431610);
        routeDetailsScreenLambda = new ComposableLambdaImpl(ComposableSingletons$RouteDetailsScreenKt$4.INSTANCE, false, -527647931);
        photosButtonsLambda = new ComposableLambdaImpl(ComposableSingletons$RouteDetailsScreenKt$1.INSTANCE, false, -1783014676);
        surfaceLambda = new ComposableLambdaImpl(ComposableSingletons$RouteDetailsScreenKt$3.INSTANCE, false, -259182509);
    }
}
