/*
 * Calls one of four targets, each taking a stored object and one boolean, from a Function2 over a
 * Composer and an Integer. classId selects CenterPointInfo, PointInfoLabel, CoreTextFieldKt.c or
 * ScaffoldStateEffect. Each is fed the target cast to its type, the stored flag and a
 * constant-based mask, then Unit is returned.
 */
package ui.compose.lambdas2;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.extension.compose.OsMaterialScaffoldStateKt;
import uk.co.norralio.material.scaffold.OsMaterialScaffoldState;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.point.PointInfoComponentsKt;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.point.PointInfoState;

public final class ScaffoldInfoComposable implements Function2 {
    public final int classId;
    public final Object target;
    public final boolean flag;

    // the third argument is not used
    public ScaffoldInfoComposable(Object target, boolean flag, int flags, int classId) {
        this.classId = classId;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Composer cast and the Integer read happen before the switch, so a wrong argument
        // type throws whatever the id; the Integer's value is then ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (classId) {
            case 0:
                // With no stored mask, each branch builds its flags from a constant: this one uses
                // 49, while the other three use 1.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                PointInfoState.CenterPoint centerPoint = (PointInfoState.CenterPoint) this.target;
                PointInfoComponentsKt.CenterPointInfo(centerPoint, this.flag, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PointInfoComponentsKt.PointInfoLabel((String) this.target, this.flag, composer, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The stored target must be a TextFieldSelectionManager for id 2, or the cast
                // throws ClassCastException.
                CoreTextFieldKt.c((TextFieldSelectionManager) this.target, this.flag, composer, updatedFlags3);
                return Unit.INSTANCE;
            default:
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                OsMaterialScaffoldState osMaterialScaffoldState = (OsMaterialScaffoldState) this.target;
                // Any id other than 0, 1 and 2 lands here, so the target must then be an
                // OsMaterialScaffoldState.
                OsMaterialScaffoldStateKt.ScaffoldStateEffect(osMaterialScaffoldState, this.flag, composer, updatedFlags4);
                return Unit.INSTANCE;
        }
    }
}
