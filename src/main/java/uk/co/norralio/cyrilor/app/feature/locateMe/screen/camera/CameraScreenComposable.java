/*
 * Deferred call to one of two camera composables, CameraScreenKt.CameraContent or
 * CameraScreenKt.CameraScreen. It holds every argument so it can rerun its target when given a
 * Composer and an Integer. Both constructors take the same padding, enabled and callback
 * parameters. They differ only in a leading Modifier or a trailing fourth Function0, and that
 * value lands in modifierOrAction. kind records which constructor ran and so which target invoke
 * calls.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe.screen.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraScreenComposable implements Function2 {
    // Selects which composable is re-invoked: 0 takes a Modifier, otherwise an extra action
    public final int kind;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function0 onCloseClick;
    public final Function0 onHelpClick;
    public final Function0 onAction;
    // Holds a Modifier for kind 0 and a Function0 otherwise
    public final Object modifierOrAction;
    public final int flags;

    /**
     * Sets kind 0. The leading Modifier goes into modifierOrAction and is later passed first to
     * CameraContent.
     */
    public CameraScreenComposable(Modifier modifier, float f, float f2, boolean z, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = 0;
        this.modifierOrAction = modifier;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.enabled = z;
        this.onValueChange = function1;
        this.onCloseClick = function0;
        this.onHelpClick = function02;
        this.onAction = function03;
        this.flags = i;
    }

    /**
     * Sets kind 1. The first three Function0 arguments fill onCloseClick, onHelpClick and onAction
     * in order. The fourth goes into modifierOrAction and is later passed to CameraScreen right
     * after onAction.
     */
    public CameraScreenComposable(float f, float f2, boolean z, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.kind = 1;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.enabled = z;
        this.onValueChange = function1;
        this.onCloseClick = function0;
        this.onHelpClick = function02;
        this.onAction = function03;
        this.modifierOrAction = function04;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the CameraScreen branch, and flags is forwarded unchanged in
        // both. obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CameraScreenKt.CameraContent((Modifier) this.modifierOrAction, this.horizontalPadding, this.verticalPadding, this.enabled, this.onValueChange, this.onCloseClick, this.onHelpClick, this.onAction, this.flags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return CameraScreenKt.CameraScreen(this.horizontalPadding, this.verticalPadding, this.enabled, this.onValueChange, this.onCloseClick, this.onHelpClick, this.onAction, (Function0) this.modifierOrAction, this.flags, composer2, intValue2);
        }
    }
}
