/*
 * Zero-argument callbacks holding one captured object whose type depends on kind. The object is a
 * map control view model for kind 0, a bottom sheet state for kind 1, or a WaypointBlockerState
 * for any other value. invoke casts it back and forwards it to the matching handler.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import kotlin.jvm.functions.Function0;

import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel;

public final class ViewModelFunction0 implements Function0 {
    public final int kind;
    /**
     * Typed Object so one field serves all three kinds. A mismatch between kind and object shows
     * up only as ClassCastException on invoke.
     */
    public final Object captured;

    public ViewModelFunction0(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$25.BottomContainer$lambda$33$lambda$9$lambda$7$lambda$6((MapControlViewModel) this.captured);
            case 1:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$bottomSheetState$1$1$1.invoke$lambda$4((OsMaterialBottomSheetState) this.captured);
            default:
                return CreateRouteScreenKt$rememberTouchBlocker$3$1.invoke$lambda$2((WaypointBlockerState) this.captured);
        }
    }
}
