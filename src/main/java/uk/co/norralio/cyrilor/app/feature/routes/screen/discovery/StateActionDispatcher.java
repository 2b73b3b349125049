/*
 * Binds one mutable state to a no-argument action whose effect is chosen by kind. Kind 0 checks
 * whether the sheet is closed and 1 toggles it. Kinds 2 and 3 show and hide filters, and 4 and 5
 * show and hide providers. Kinds 6 to 8 open, close and clear the search, and any other kind
 * dismisses a dialog.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateActionDispatcher implements Function0 {
    public final int kind;
    public final MutableState state;

    /**
     * Every branch receives the same state, so one instance always acts on one state.
     */
    public StateActionDispatcher(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ComposableSingletons$RoutesScreensKt$4.isSheetClosed(state);
            case 1:
                return ComposableSingletons$RoutesScreensKt$4.toggleSheet(state);
            case 2:
                return ComposableSingletons$RoutesScreensKt$4.showFilters(state);
            case 3:
                return ComposableSingletons$RoutesScreensKt$4.hideFilters(state);
            case 4:
                return ComposableSingletons$RoutesScreensKt$4.showProviders(state);
            case 5:
                return ComposableSingletons$RoutesScreensKt$4.hideProviders(state);
            case 6:
                return ComposableSingletons$RoutesScreensKt$4.openSearch(state);
            case 7:
                return ComposableSingletons$RoutesScreensKt$4.closeSearch(state);
            case 8:
                return ComposableSingletons$RoutesScreensKt$4.clearSearch(state);
            // Negative kinds and any kind above 8 all fall to the dismiss branch.
            default:
                return ComposableSingletons$RoutesScreensKt$4$16.dismissDialog(state);
        }
    }
}
