/*
 * A `Function1` that, given a page index, passes the captured `CoroutineScope` and a new
 * `OsSegmentedTabKt$OsSegmentedTabs$2$1$1$1` block (built from the `animate` flag, `onSettled`,
 * the `PagerState` and that index) to `BuildersKt.d` with 3 as its last argument, then returns
 * `Unit`.
 */
package uk.co.norralio.material.component.tab;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class TabSelectLambda implements Function1 {
    public final CoroutineScope scope;
    public final boolean animate;
    public final Function0 onSettled;
    public final PagerState pagerState;

    public TabSelectLambda(CoroutineScope scope, boolean animate, Function0 onSettled, PagerState pagerState) {
        this.scope = scope;
        this.animate = animate;
        this.onSettled = onSettled;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // The argument must be a `Number`; null or any other type throws before anything is passed
        // on.
        int index = ((Number)indexArg).intValue();
        float tabSize = OsSegmentedTabKt.SegmentedTabSize;
        CoroutineScope scope = this.scope;
        boolean animate = this.animate;
        Function0 onSettled = this.onSettled;
        PagerState pagerState = this.pagerState;
        BuildersKt.d(scope, null, null, new OsSegmentedTabKt$OsSegmentedTabs$2$1$1$1(animate, onSettled, pagerState, index, null), 3);
        return Unit.INSTANCE;
    }
}
