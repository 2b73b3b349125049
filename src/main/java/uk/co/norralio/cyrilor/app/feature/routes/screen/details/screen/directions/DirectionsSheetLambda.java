/*
 * Restart hook for two bottom sheets drawn in a column scope for one route. It ignores the int it
 * receives and derives flags from the stored changedFlags instead. classId 0 draws
 * GetDirectionsBottomSheet, and any other value draws OptionsBottomSheet, both returning Unit.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.route.Route;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.options.OptionsBottomSheetKt;

public final class DirectionsSheetLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;
    public final ColumnScope columnScope;
    public final Route route;
    public final int changedFlags;

    public DirectionsSheetLambda(ColumnScope columnScope, Route route, int i, int i2) {
        this.classId = i2;
        this.columnScope = columnScope;
        this.route = route;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                // Setting bit 0 before updateChangedFlags makes the stored value count even when
                // it was even. For example, a stored 6 is passed on as 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GetDirectionsBottomSheetKt.GetDirectionsBottomSheet(this.columnScope, this.route, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OptionsBottomSheetKt.OptionsBottomSheet(this.columnScope, this.route, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
