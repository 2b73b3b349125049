/*
 * Keeps one shared composable lambda for the rating screen. It is built once, when the class is
 * first loaded, and handed out by a getter, so every caller reuses the same wrapper instead of
 * allocating a new one.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.rating;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$RatingScreenKt {
    @org.jetbrains.annotations.NotNull()
    public static final ComposableSingletons$RatingScreenKt INSTANCE = new ComposableSingletons$RatingScreenKt();
    private static Function2<Composer, Integer, Unit> ratingScreenLambda;

    static {
        ComposableSingletons$RatingScreenKt$lambda$740447085$1 block = ComposableSingletons$RatingScreenKt$lambda$740447085$1.INSTANCE;
        // The integer is the key that identifies this lambda to the Compose runtime, and false is
        // the tracked flag, so the wrapper is created untracked.
        ratingScreenLambda = new ComposableLambdaImpl(740447085, false, block);
    }
    
    private ComposableSingletons$RatingScreenKt() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Function2<Composer, Integer, Unit> getLambda$740447085$app_release() {
        return ratingScreenLambda;
    }
}
