/*
 * Holds the route details screen's five composable bodies as ComposableLambdaImpl objects, each
 * created once in the static initializer and read through a getter. Each wraps the INSTANCE of one
 * numbered class: $5 the error icon, $2, $4 the view model screen, $1 the photos-button column and
 * $3 the Surface. The key given to each is the negative of the number in its getter's name.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$RouteDetailsScreenKt {
    public static final ComposableSingletons$RouteDetailsScreenKt INSTANCE;

    /**
     * These fields are private and non-final, but they are assigned only in the static block
     * below, so each getter always returns the same object.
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
        // $3 reads photosButtonsLambda through this INSTANCE only when it is invoked, which cannot
        // happen before this block finishes, so the order of these assignments does not matter to
        // it.
        INSTANCE = new ComposableSingletons$RouteDetailsScreenKt();
        errorIconLambda = new ComposableLambdaImpl(-659629532, false, ComposableSingletons$RouteDetailsScreenKt$5.INSTANCE);
        _lambda$_2023431610 = new ComposableLambdaImpl(-2023431610, false, ComposableSingletons$RouteDetailsScreenKt$2.INSTANCE);
        routeDetailsScreenLambda = new ComposableLambdaImpl(-527647931, false, ComposableSingletons$RouteDetailsScreenKt$4.INSTANCE);
        photosButtonsLambda = new ComposableLambdaImpl(-1783014676, false, ComposableSingletons$RouteDetailsScreenKt$1.INSTANCE);
        surfaceLambda = new ComposableLambdaImpl(-259182509, false, ComposableSingletons$RouteDetailsScreenKt$3.INSTANCE);
    }
}
