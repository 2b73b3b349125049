/*
 * Holds a fixed set of map-control arguments and renders them when invoked with a Composer and an
 * int, by one of two paths chosen by kind. Kind 0 hands every field, plus the Composer and the
 * int, to ActivityOverviewMapScreenKt.recomposeMapControls and returns that call's result. Any
 * other kind calls MapComponentsKt.MapControls directly and returns Unit. The two constructors
 * take the same types and differ only in the order of the State and LocationMode parameters, and
 * that order is what sets kind.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.map.model.LocationMode;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.MapComponentsKt;

public final class MapScreenContentLambda implements Function2 {
    /**
     * Set only by the choice of constructor: 0 by (Modifier, State, LocationMode, ...) and 1 by
     * (Modifier, LocationMode, State, ...). Because the two types are distinct, swapping those two
     * arguments at a call site selects the other rendering path instead of failing to compile.
     */
    public final int kind;

    public final Modifier modifier;
    public final LocationMode locationMode;
    public final State state;
    public final Boolean enabled;
    public final boolean expanded;
    public final boolean compact;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onSelect;
    public final Function0 onDelete;
    /**
     * On kind 0 all three masks are passed on unchanged. On kind 1, changedBits and defaultBits
     * first go through updateChangedFlags, while extraBits is passed as it is.
     */
    public final int changedBits;
    public final int defaultBits;
    public final int extraBits;

    public MapScreenContentLambda(Modifier modifier, State state, LocationMode locationMode, Boolean enabled, boolean expanded, boolean compact, Function0 onClick, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onSelect, Function0 onDelete, int changedBits, int defaultBits, int extraBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.state = state;
        this.locationMode = locationMode;
        this.enabled = enabled;
        this.expanded = expanded;
        this.compact = compact;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.extraBits = extraBits;
    }

    public MapScreenContentLambda(Modifier modifier, LocationMode locationMode, State state, Boolean enabled, boolean expanded, boolean compact, Function0 onClick, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onSelect, Function0 onDelete, int changedBits, int defaultBits, int extraBits) {
        this.kind = 1;
        this.modifier = modifier;
        this.locationMode = locationMode;
        this.state = state;
        this.enabled = enabled;
        this.expanded = expanded;
        this.compact = compact;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The int argument is forwarded only on this path; the other branch unboxes it and
                // then ignores it.
                int intValue = (Integer) obj2;
                State state = this.state;
                LocationMode locationMode = this.locationMode;
                Boolean enabled = this.enabled;
                boolean expanded = this.expanded;
                boolean compact = this.compact;
                Function0 onClick = this.onClick;
                Function0 onDismiss = this.onDismiss;
                Function0 onConfirm = this.onConfirm;
                Function0 onCancel = this.onCancel;
                Function0 onSelect = this.onSelect;
                Function0 onDelete = this.onDelete;
                int changedBits = this.changedBits;
                return ActivityOverviewMapScreenKt.recomposeMapControls(this.modifier, state, locationMode, enabled, expanded, compact, onClick, onDismiss, onConfirm, onCancel, onSelect, onDelete, changedBits, this.defaultBits, this.extraBits, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed into changedBits before updateChangedFlags, but defaultBits goes
                // through without it. For example, a stored changedBits of 6 becomes 7 before the
                // call.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
                int extra = this.extraBits;
                MapComponentsKt.MapControls(this.modifier, this.state, this.locationMode, this.enabled, this.expanded, this.compact, this.onClick, this.onDismiss, this.onConfirm, this.onCancel, this.onSelect, this.onDelete, composer2, changedFlags, defaultFlags, extra);
                return Unit.INSTANCE;
        }
    }
}
