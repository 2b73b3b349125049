/*
 * Reruns one of two button composables with a stored modifier and click callback: kind 0 the map
 * attribution button, any other kind the review button. Both branches build the changed mask the
 * same way, from the stored bits with bit 0 set, and then return Unit.
 */
package app.cyrilor.attribution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.map.screen.component.attributions.MapAttributionComponentsKt;
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.component.OsMaterialReviewKt;

public final class AttributionOrReviewLambda implements Function2 {
    
    // 0 renders the attribution button, anything else the review button.
    public final int kind;
    public final int changed;
    public final Function0 onClick;
    public final Modifier.Companion modifier;
    
    /**
     * Taking Modifier.Companion means only the plain Modifier object can be captured, and kind
     * comes last.
     */
    public AttributionOrReviewLambda(Modifier.Companion companion, Function0 function0, int changedBits, int kind) {
        this.kind = kind;
        this.modifier = companion;
        this.onClick = function0;
        this.changed = changedBits;
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        int selected = kind;
        Composer composer = (Composer)o;
        ((Integer) o1).getClass();
        switch (selected) {
            case 0:
                // For example, a stored changed of 2 is passed in as 3.
                int attributionChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MapAttributionComponentsKt.MapAttributionButton(modifier, onClick, composer, attributionChanged);
                return Unit.INSTANCE;
            default:
                int reviewChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                OsMaterialReviewKt.OsMaterialReviewButton(modifier, onClick, composer, reviewChanged);
                return Unit.INSTANCE;
        }
    }
}
