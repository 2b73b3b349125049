/*
 * Stores three captured values for one of two zero-argument callbacks and replays them on invoke.
 * The constructor chosen fixes both the kind and the runtime types of first, second and third.
 * invoke casts the fields back to those types before passing them to a static handler, so the two
 * constructors and the two switch branches must stay paired.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import uk.co.norralio.material.component.tooltip.OsTooltipHostState;
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState;

public final class CreateRouteEffectFunction0 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 1 takes the tooltip host state, the coroutine scope and the view model, which the
     * default branch reads back in that order.
     */
    public CreateRouteEffectFunction0(OsTooltipHostState osTooltipHostState, CoroutineScope coroutineScope, CreateRouteViewModel createRouteViewModel) {
        this.kind = 1;
        this.first = osTooltipHostState;
        this.second = coroutineScope;
        this.third = createRouteViewModel;
    }

    /**
     * Kind 0 takes two MutableState holders around a bottom sheet state. The order first, sheet,
     * second must match the handler's parameter order.
     */
    public CreateRouteEffectFunction0(MutableState mutableState, OsMaterialBottomSheetState osMaterialBottomSheetState, MutableState mutableState2) {
        this.kind = 0;
        this.first = mutableState;
        this.second = osMaterialBottomSheetState;
        this.third = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.trailPointWhenSheetHidden$lambda$33$lambda$31$lambda$30$lambda$27((MutableState) this.first, (OsMaterialBottomSheetState) this.second, (MutableState) this.third);
            // The constructors can only set kind 0 or 1, so this branch runs only for objects
            // built by the tooltip constructor, and its casts match how that constructor typed the
            // fields.
            default:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$19.onTooltipClose$lambda$33$lambda$6$lambda$3$lambda$2((OsTooltipHostState) this.first, (CoroutineScope) this.second, (CreateRouteViewModel) this.third);
        }
    }
}
