/*
 * Function0 whose result depends on the selector fixed at construction: 0 returns noOpFirst() from
 * ComposableSingletons$UserReviewsScreenKt$lambda$497307845$1$3, and any other value returns
 * noOpSecond().
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.reviews;

import kotlin.jvm.functions.Function0;

public final class ComposableLambdaSupplier implements Function0 {
    public final int selector;

    public ComposableLambdaSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        return switch (selector) {
            case 0 -> ComposableSingletons$UserReviewsScreenKt$lambda$497307845$1$3.noOpFirst();
            default -> ComposableSingletons$UserReviewsScreenKt$lambda$497307845$1$3.noOpSecond();
        };
    }
}
