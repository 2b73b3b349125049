/*
 * Wraps one of three filter screen lookups as a no-argument Kotlin function, chosen by variant and
 * applied to a captured value.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class FilterStateSupplier implements Function0 {
    public final int variant;
    /**
     * Its type must match the variant: a FindRoutesFilterViewModel for 0 and 1, a MutableState
     * otherwise, or invoke throws ClassCastException.
     */
    public final Object source;

    public FilterStateSupplier(int variant, Object source) {
        this.variant = variant;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object captured = this.source;
        switch (variant) {
            case 0:
                return FindRoutesFilterScreensKt$FindRoutesFilterScreen$1$4.onViewModelAction((FindRoutesFilterViewModel) captured);
            case 1:
                return FindRoutesFilterScreensKt.currentViewState((FindRoutesFilterViewModel) captured);
            // Any variant other than 0 or 1 lands here.
            default:
                return FindRoutesFilterScreensKt.isCollectionsFilter((MutableState) captured);
        }
    }
}
