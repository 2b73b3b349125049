/*
 * Turns a generic one-argument call into a call to the rating screen's value-change handler by
 * casting the argument to Float; any other non-null type throws ClassCastException.
 */
package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.rating;

import kotlin.jvm.functions.Function1;

public final class RatingValueFunction implements Function1 {
    @Override
    public final Object invoke(final Object v) {
        return ComposableSingletons$RatingScreenKt$lambda$740447085$1.onRatingValueChange((Float) v);
    }
}
