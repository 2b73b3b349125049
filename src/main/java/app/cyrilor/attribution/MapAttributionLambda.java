/*
 * Stores a modifier, an alpha, a click callback and two bit masks. When invoked with a Composer
 * and an Integer, it calls MapAttribution with them and returns Unit.
 */
package app.cyrilor.attribution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.map.screen.component.attributions.MapAttributionComponentsKt;

public final class MapAttributionLambda implements Function2 {
    
    public final int defaults;
    public final float alpha;
    public final Function0 onClick;
    public final int changed;
    public final Modifier modifier;
    
    public MapAttributionLambda(Modifier modifier, float alpha, Function0 function0, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.onClick = function0;
        this.changed = changedBits;
        this.defaults = defaultBits;
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer)o;
        ((Integer) o1).getClass();
        // Bit 0 is set first, so a stored changed of 4 becomes 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function0 function0 = onClick;
        int defaultFlags = defaults;
        // MapAttribution takes the changed mask before the Composer, and the default mask last,
        // unlike the other calls in these files.
        MapAttributionComponentsKt.MapAttribution(modifier, alpha, function0, updatedChanged, composer, defaultFlags);
        return Unit.INSTANCE;
    }
}
