/*
 * A `Function1` that, when invoked with a selected position, hands the captured `CoroutineScope`
 * and a new `OsTabKt$OsTabs$3$1$1$1` block to `BuildersKt.d` with 3 as its last argument, then
 * returns `Unit`. The block receives `onSelect`, the captured `index`, the `animate` flag,
 * `onSettled`, the `PagerState` and the selected value, so any work on those values is done by
 * that block and not here.
 */
package uk.co.norralio.material.component.tab;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class OsTabsSelectLambda implements Function1 {
    public final CoroutineScope scope;
    public final Function1 onSelect;
    public final int index;
    public final boolean animate;
    public final Function0 onSettled;
    public final PagerState pagerState;

    public OsTabsSelectLambda(CoroutineScope scope, Function1 onSelect, int index, boolean animate, Function0 onSettled, PagerState
            pagerState) {
        this.scope = scope;
        this.onSelect = onSelect;
        this.index = index;
        this.animate = animate;
        this.onSettled = onSettled;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object selectedArg) {
        // A null or non-`Number` argument throws here, before anything is handed on. Both this
        // value and the captured `index` go into the block, so the position fixed at creation and
        // the one passed now stay distinct.
        int selected = ((Number)selectedArg).intValue();
        CoroutineScope scope = this.scope;
        Function1 onSelect = this.onSelect;
        int index = this.index;
        boolean animate = this.animate;
        Function0 onSettled = this.onSettled;
        PagerState pagerState = this.pagerState;
        BuildersKt.d(scope, null, null, new OsTabKt$OsTabs$3$1$1$1(onSelect, index, animate, onSettled, pagerState, selected, null), 3);
        return Unit.INSTANCE;
    }
}
