/*
 * Holds the arguments for one of five screen-content composables and calls that composable when
 * invoked with a Composer and an Integer. Each constructor fixes kind at 0 to 4 and stores its
 * parameters in the same untyped fields, so the field names carry no fixed meaning. invoke casts
 * each field back to the type its constructor accepted. Kinds 0 and 1 return Unit after the call,
 * while kinds 2 to 4 return whatever the called function returns.
 */
package app.elevation.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.map.compose.contract.MapContract;
import uk.co.norralio.map.model.LocationMode;
import uk.co.norralio.material.component.tab.OsTabsScope;
import uk.co.norralio.cyrilor.app.feature.elevation.component.ElevationComponentsKt;
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationChartModel;
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorComponentsKt;
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapInfoConfig;
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.DownloadMapViewState;
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.DownloadScreenKt;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.RouteStylingScreenKt;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.RouteStylingTab;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.StylingTab;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughScreenKt;

/**
 * Multi-purpose lambda wrapper for two-argument Compose invocations.
 */
public final class ScreenContentFunction implements Function2 {
    /**
     * Set only by a constructor: 0 elevation content, 1 map selector, 2 download map content, 3
     * route styling tab, 4 fly-through content; the default branch serves kind 4.
     */
    public final int kind;
    /**
     * Shared untyped slots. For example, key holds a WaypointItem.Key for kind 0, a Function2 for
     * kind 1, a String for kind 3 and a Function0 for kinds 2 and 4, so a change to what one
     * constructor stores must be matched by the casts in its invoke branch.
     */
    public final Object callback;
    public final Object onSelect;
    public final Function onPrimary;
    public final Function onSecondary;
    public final Object key;
    public final Object subject;
    public final Object items;
    public final Object mode;
    /**
     * Used differently per kind: passed raw after the computed flags for kind 0, ORed with 1 and
     * normalised for kind 1, and placed before the composer for kinds 2 to 4.
     */
    public final int changed;

    /**
     * Kind 4: the two State values go to subject and items, the chart model to mode, and the
     * Function1 to callback.
     */
    public ScreenContentFunction(State subject, State items, ElevationChartModel mode, Function0 onPrimary, Function0 onSecondary, Function0 key, Function0 onSelect, Function1 callback, int changed) {
        this.kind = 4;
        this.subject = subject;
        this.items = items;
        this.mode = mode;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.key = key;
        this.onSelect = onSelect;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Kind 0: the Modifier, padding, elevation state and waypoint key go to subject, items, mode
     * and key, and both Function1 parameters go to callback and onSelect.
     */
    public ScreenContentFunction(Modifier subject, PaddingValues items, ElevationState mode, WaypointItem.Key key, Function1 callback, Function0 onPrimary, Function0 onSecondary, Function1 onSelect, int changedBits, int changed) {
        this.kind = 0;
        this.subject = subject;
        this.items = items;
        this.mode = mode;
        this.key = key;
        this.callback = callback;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    /**
     * Kind 1: items holds a List and key a Function2, which invoke passes to MapSelector in that
     * role.
     */
    public ScreenContentFunction(Modifier subject, List items, MapInfoConfig mode, Function1 callback, Function0 onPrimary, Function2 key, Function0 onSecondary, Function1 onSelect, int changed) {
        this.kind = 1;
        this.subject = subject;
        this.items = items;
        this.mode = mode;
        this.callback = callback;
        this.onPrimary = onPrimary;
        this.key = key;
        this.onSecondary = onSecondary;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    /**
     * Kind 3: key holds a String and callback a StylingTab, so in this kind callback is not a
     * function at all.
     */
    public ScreenContentFunction(OsTabsScope subject, PaddingValues items, RouteStylingTab mode, String key, StylingTab callback, Function2 onSelect, Function2 onPrimary, Function2 onSecondary, int changed) {
        this.kind = 3;
        this.subject = subject;
        this.items = items;
        this.mode = mode;
        this.key = key;
        this.callback = callback;
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
    }

    /**
     * Kind 2: onSelect holds a MapContract rather than a function, and callback holds a Function0.
     */
    public ScreenContentFunction(DownloadMapViewState subject, List items, LocationMode mode, Function0 onPrimary, Function0 onSecondary, Function0 key, Function0 callback, MapContract onSelect, int changed) {
        this.kind = 2;
        this.subject = subject;
        this.items = items;
        this.mode = mode;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.key = key;
        this.callback = callback;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(7);
                Function1 onSelect = (Function1) this.onSelect;
                int changed = this.changed;
                ElevationComponentsKt.ElevationContent((Modifier) subject, (PaddingValues) items, (ElevationState) mode, (WaypointItem.Key) key,
                        (Function1) callback, (Function0) onPrimary, (Function0) onSecondary, onSelect, composer, updated, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Sets bit 0 of the stored flags before normalising, so a stored 4 becomes 5.
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onSecondary = (Function0) this.onSecondary;
                Function1 onSelect = (Function1) this.onSelect;
                MapSelectorComponentsKt.MapSelector((Modifier) subject, (List) items, (MapInfoConfig) mode, (Function1) callback,
                        (Function0) onPrimary, (Function2) key, onSecondary, onSelect, composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                // Kinds 2 to 4 unbox the Integer, so a null throws NullPointerException, and they
                // pass it on unchanged as the final argument.
                int changedValue = (Integer) p1;
                MapContract mapContract = (MapContract) onSelect;
                int changed = this.changed;
                return DownloadScreenKt.DownloadMapContent((DownloadMapViewState) subject, (List) items, (LocationMode) mode, (Function0) onPrimary,
                        (Function0) onSecondary, (Function0) key, (Function0) callback, mapContract, changed, composer, changedValue);
            }
            case 3: {
                Composer composer = (Composer) p0;
                int changedValue = (Integer) p1;
                Function2 onSecondary = (Function2) this.onSecondary;
                int changed = this.changed;
                return RouteStylingScreenKt.RouteStylingTabContent((OsTabsScope) subject, (PaddingValues) items, (RouteStylingTab) mode, (String) key,
                        (StylingTab) callback, (Function2) onSelect, (Function2) onPrimary, onSecondary, changed, composer, changedValue);
            }
            default: {
                Composer composer = (Composer) p0;
                int changedValue = (Integer) p1;
                Function1 callback = (Function1) this.callback;
                int changed = this.changed;
                return FlyThroughScreenKt.FlyThroughContent((State) subject, (State) items, (ElevationChartModel) mode, (Function0) onPrimary,
                        (Function0) onSecondary, (Function0) key, (Function0) onSelect, callback, changed, composer, changedValue);
            }
        }
    }
}
