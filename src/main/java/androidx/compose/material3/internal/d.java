/*
 * Passes one Placeable to PlacementScope.g shifted back by a fixed offset, along x when a is 0 and
 * along y for any other id.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d implements Function1 {
    public final int a;
    public final Placeable b;
    public final int c;

    /**
     * The offset comes first in the parameter list and the case id second; swapping them would
     * select the wrong axis.
     */
    public d(int offset, int caseId, Placeable placeable) {
        this.a = caseId;
        this.b = placeable;
        this.c = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Placeable placeable = this.b;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Reads AccessibilityUtilKt.a so the class is initialized.
        float initTrigger = AccessibilityUtilKt.a;
        int offset = this.c;
        switch (this.a) {
            case 0:
                // E.g. offset 12 gives (-12, 0) here and (0, -12) in the other branch.
                Placeable.PlacementScope.g(placementScope, placeable, -offset, 0);
                break;
            default:
                Placeable.PlacementScope.g(placementScope, placeable, 0, -offset);
                break;
        }
        return unit;
    }
}
