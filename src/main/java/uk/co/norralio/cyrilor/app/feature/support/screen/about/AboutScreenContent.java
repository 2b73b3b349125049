/*
 * Renders one of four screen composables from a Compose Composer and an int, passing along the
 * modifier, padding, item list, click handler and two int values stored at construction. The
 * selector picks the target: 0 is the about list, 1 the map legends list, 2 the map legends
 * screen, and any other value the support list. Every branch gets the same arguments in the same
 * order, so a new target must accept exactly that parameter list.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.about;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.support.screen.legends.MapLegendsScreensKt;
import uk.co.norralio.cyrilor.app.feature.support.screen.support.SupportScreenKt;

public final class AboutScreenContent implements Function2 {
    // Selects which screen composable this instance calls.
    public final int classId;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final List items;
    public final Function1 onItemClick;
    /**
     * Passed through unchanged as the first of the two int arguments after the click handler; the
     * called composable decides what it means.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public AboutScreenContent(Modifier modifier, PaddingValues paddingValues, List list, Function1 function1, int i, int i2, int i3) {
        this.classId = i3;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.items = list;
        this.onItemClick = function1;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer; unboxing a null throws
        // NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        int i3 = this.classId;
        Modifier modifier = this.modifier;
        Function1 onItemClick = this.onItemClick;
        PaddingValues contentPadding = this.contentPadding;
        switch (i3) {
            case 0:
                return AboutScreenKt.callAboutList(modifier, contentPadding, this.items, onItemClick, this.changedFlags, this.changedFlags2, composer, intValue);
            case 1:
                return MapLegendsScreensKt.callMapLegendsList(modifier, contentPadding, this.items, onItemClick, this.changedFlags, this.changedFlags2, composer, intValue);
            case 2:
                return MapLegendsScreensKt.callMapLegendsScreen(modifier, contentPadding, this.items, onItemClick, this.changedFlags, this.changedFlags2, composer, intValue);
            default:
                return SupportScreenKt.callSupportList(modifier, contentPadding, this.items, onItemClick, this.changedFlags, this.changedFlags2, composer, intValue);
        }
    }
}
