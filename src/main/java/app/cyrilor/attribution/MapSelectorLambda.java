/*
 * Renders one of two lists from the same stored modifier and item list: kind 0 the map attribution
 * list, any other kind the map selector list. Both paths pass updateChangedFlags(1) rather than a
 * stored mask, then return Unit.
 */
package app.cyrilor.attribution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.map.screen.component.attributions.MapAttributionComponentsKt;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorComponentsKt;

public final class MapSelectorLambda implements Function2 {
    
    // 0 renders the attribution list, anything else the map selector list.
    public final int kind;
    public final Modifier.Companion modifier;
    /**
     * The same List goes to whichever composable kind selects, so its elements must suit that
     * composable.
     */
    public final List items;
    
    public MapSelectorLambda(Modifier.Companion companion, List mapSelectorItems, int i, int kind) {
        this.kind = kind;
        this.modifier = companion;
        this.items = mapSelectorItems;
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        int selected = kind;
        Composer composer = (Composer)o;
        ((Integer) o1).getClass();
        switch (selected) {
            case 0:
                int attributionChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                MapAttributionComponentsKt.MapAttributionList(modifier, items, composer, attributionChanged);
                return Unit.INSTANCE;
            default:
                int selectorChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                MapSelectorComponentsKt.MapSelectorList(modifier, items, composer, selectorChanged);
                return Unit.INSTANCE;
        }
    }
}
