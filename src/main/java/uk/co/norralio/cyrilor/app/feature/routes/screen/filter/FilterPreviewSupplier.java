/*
 * Supplies one of eight filter screen preview actions, picked by a fixed variant number, as a
 * no-argument Kotlin function.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter;

import kotlin.jvm.functions.Function0;

public final class FilterPreviewSupplier implements Function0 {
    /**
     * Chosen once at construction; 0 to 6 select the first to seventh action.
     */
    public final int variant;

    public FilterPreviewSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The chosen action's result is returned as-is, as an Object.
        int variant = this.variant;
        switch (variant) {
            case 0:
                return FindRoutesFilterScreensKt$FilterScreenPreview$1.firstPreviewAction();
            case 1:
                return FindRoutesFilterScreensKt$FilterScreenPreview$1.secondPreviewAction();
            case 2:
                return FindRoutesFilterScreensKt$FilterScreenPreview$1.thirdPreviewAction();
            case 3:
                return FindRoutesFilterScreensKt$FilterScreenPreview$1.fourthPreviewAction();
            case 4:
                return FindRoutesFilterScreensKt$FilterScreenPreview$1.fifthPreviewAction();
            case 5:
                return FindRoutesFilterScreensKt$FilterScreenPreview$1.sixthPreviewAction();
            case 6:
                return FindRoutesFilterScreensKt$FilterScreenPreview$1.seventhPreviewAction();
            // Any other value, such as 7, 42 or -1, falls through to the eighth action rather than
            // failing.
            default:
                return FindRoutesFilterScreensKt$FilterScreenPreview$1.eighthPreviewAction();
        }
    }
}
