/*
 * Supplies a pager value on demand. With kind 0 the source is a pager state and its current page
 * is read. Otherwise the source is a list, which is passed to the page-count helper.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PagerStateDispatcher implements Function0 {
    public final int kind;
    public final Object source;

    public PagerStateDispatcher(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            // Kind 0 needs a PagerState and any other kind needs a List, or the cast throws.
            case 0:
                return RoutesScreensKt$RoutePager$1$1.getCurrentPage((PagerState) source);
            default:
                return RoutesScreensKt.getPageCount((List) source);
        }
    }
}
