/*
 * One two-argument function shape for two styling rows: kind 0 calls ColorOptionsRow and kind 1,
 * or any other value, calls LineThicknessOptionsRow, each with the same selected value, options
 * list and onSelect callback. The two constructors take the same four values and differ only in
 * parameter order, which alone fixes kind.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.settings.styling.ColorStylingComponentsKt;
import uk.co.norralio.material.compose.settings.styling.LineThicknessStylingComponentsKt;

public final class StylingLambda implements Function2 {
    public final int kind;
    public final Object selected;
    public final List options;
    public final Function1 onSelect;
    public final int changed;

    public StylingLambda(Object selected, List options, Function1 onSelect, int changed) {
        this.kind = 0;
        this.selected = selected;
        this.options = options;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    public StylingLambda(List options, Object selected, Function1 onSelect, int changed) {
        this.kind = 1;
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // changed | 1 sets the lowest bit before updateChangedFlags, so a stored 4 goes in
                // as 5 and a stored 5 stays 5; the line-thickness branch below derives its flags
                // the same way.
                ColorStylingComponentsKt.ColorOptionsRow(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, selected,
                        this.options, onSelect);
                return Unit.INSTANCE;
            default:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    List options = this.options;
                    LineThicknessStylingComponentsKt.LineThicknessOptionsRow(updatedChanged, composer, selected,
                            options, onSelect);
                    return Unit.INSTANCE;
                }
        }
    }
}
