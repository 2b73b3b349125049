/*
 * Holds a PagerState and, on invoke, reads the current page through one of two CompassScreenKt
 * StatisticsPager helpers chosen by variant, returning the result as an Object.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

// One class serves several lambda bodies; variant picks which one runs.
public final class PagerStateFunction implements Function0 {
    public final int variant;
    public final PagerState pagerState;

    /**
     * Takes the pager first and the variant second, the reverse of the argument order in
     * CompassScreenFunction's constructor.
     */
    public PagerStateFunction(PagerState pagerState, int i) {
        this.variant = i;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the $3$1 helper; every other value uses $4$1.
        switch (this.variant) {
            case 0:
                return CompassScreenKt$StatisticsPager$3$1.currentPage(this.pagerState);
            default:
                return CompassScreenKt$StatisticsPager$4$1.currentPage(this.pagerState);
        }
    }
}
