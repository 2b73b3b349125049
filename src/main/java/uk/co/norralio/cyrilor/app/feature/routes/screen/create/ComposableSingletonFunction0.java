/*
 * Bundles eleven zero-argument callbacks for the create-route screen into one Function0 class. The
 * kind tag given at construction fixes each instance to one callback, and invoke forwards to the
 * matching static method and returns its result unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonFunction0 implements Function0 {
    /**
     * Read only by invoke to pick the target. It is set once in the constructor and never changed,
     * so an instance always calls the same method.
     */
    public final int kind;

    public ComposableSingletonFunction0(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CreateRouteScreenKt$2.onSheetExpanded();
            case 1:
                return ComposableSingletons$CreateRouteScreenKt$2.onStatisticsClick();
            case 2:
                return ComposableSingletons$CreateRouteScreenKt$2.onDetailsDismissed();
            case 3:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.newBooleanState();
            case 4:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$29$3.noOpAction();
            case 5:
                return ComposableSingletons$CreateRouteScreenKt$lambda$259416408$1.noOpCallback1();
            case 6:
                return ComposableSingletons$CreateRouteScreenKt$lambda$259416408$1.noOpCallback3();
            case 7:
                return ComposableSingletons$CreateRouteScreenKt$lambda$259416408$1.noOpCallback5();
            case 8:
                return ComposableSingletons$CreateRouteScreenKt$lambda$259416408$1.noOpCallback7();
            case 9:
                return ComposableSingletons$CreateRouteScreenKt$lambda$259416408$1.noOpCallback9();
            // Any kind other than 0 to 9, negative values included, falls through to
            // createRouteNoOp, so an out-of-range tag is never rejected.
            default:
                return CreateRouteScreenKt.createRouteNoOp();
        }
    }
}
