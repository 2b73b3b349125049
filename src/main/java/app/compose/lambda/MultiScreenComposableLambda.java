/*
 * Holds three ints, one attached object, a callback and a function, and when called with a
 * composer passes them to one of three composables chosen by switchId. Each constructor fixes
 * switchId at 0, 1 or 2 and decides what the shared fields mean. Selector 0 calls the time picker
 * dialog, 1 the try-premium section and 2 the create-route tooltip. Each branch casts attached and
 * content back to the types its constructor stored, so the fields only make sense together with
 * the selector that set them.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.dialog.TimePickerDialogKt;
import uk.co.norralio.cyrilor.app.feature.home.screen.component.TryPremiumSectionComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.CreateRouteTooltipComponentsKt;

/**
 * Composable lambda shared by several screens; {@code switchId} selects which one runs.
 */
public final class MultiScreenComposableLambda implements Function2 {

    /**
     * Only 0 and 1 have explicit cases; 2 and any other value take the default branch.
     */
    public final int switchId;
    public final int firstValue;
    public final int secondValue;
    /**
     * Holds dialog properties for selector 0, a Modifier for 1 and a Modifier.Companion for 2.
     */
    public final Object attached;
    public final int thirdValue;
    public final Function0 callback;
    /**
     * Holds a Function2 for selector 0, a ComposableLambdaImpl for 1 and a Function0 for 2, and is
     * typed as the common Function so all three fit.
     */
    public final Function content;

    public MultiScreenComposableLambda(int firstValue, int secondValue, DialogProperties dialogProperties, int thirdValue,
                                       Function0 callback, Function2 content, int ignored) {
        this.switchId = 0;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.attached = dialogProperties;
        this.thirdValue = thirdValue;
        this.callback = callback;
        this.content = content;
    }

    /**
     * For selector 1, secondValue holds the changed flags and thirdValue the int passed after
     * them; only firstValue is a component input.
     */
    public MultiScreenComposableLambda(Modifier modifier, int firstValue, Function0 callback,
                                       ComposableLambdaImpl composableLambdaImpl, int secondValue, int thirdValue) {
        this.switchId = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.attached = modifier;
        this.thirdValue = thirdValue;
        this.callback = callback;
        this.content = composableLambdaImpl;
    }

    public MultiScreenComposableLambda(Modifier.Companion companion, int firstValue, int secondValue, Function0 callback,
                                       Function0 secondCallback, int ignored, int thirdValue) {
        this.switchId = 2;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.attached = companion;
        this.thirdValue = thirdValue;
        this.callback = callback;
        this.content = secondCallback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.switchId) {
        case 0: {
            Composer composer = (Composer) p0;
            ((Integer) p1).intValue();
            // The flags are fixed here, unlike selector 1, which derives them from secondValue.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            DialogProperties dialogProperties = (DialogProperties) attached;
            Function0 onAction = callback;
            Function2 contentSlot = (Function2) content;
            TimePickerDialogKt.TimePickerDialog(firstValue, secondValue, dialogProperties, thirdValue, onAction, contentSlot, composer, updatedFlags);
            return Unit.INSTANCE;
        }
        case 1: {
            Composer composer = (Composer) p0;
            ((Integer) p1).intValue();
            // Example: secondValue 8 becomes 9 before updateChangedFlags. The stored thirdValue is
            // passed after the flags as the final argument.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(secondValue | 1);
            ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) content;
            int defaults = thirdValue;
            TryPremiumSectionComponentsKt.TryPremiumSection((Modifier) attached, firstValue, callback, composableLambdaImpl, composer, updatedFlags, defaults);
            return Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) p0;
            ((Integer) p1).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            Function0 secondCallback = (Function0) content;
            int defaults = thirdValue;
            // Here firstValue and secondValue are both component inputs, placed after the
            // modifier, and thirdValue again comes after the flags.
            CreateRouteTooltipComponentsKt.CreateRouteTooltip((Modifier.Companion) attached, firstValue, secondValue, callback, secondCallback, composer, updatedFlags, defaults);
            return Unit.INSTANCE;
        }
        }
    }
}
