/*
 * Captures every argument of one ElevationChart call so the composable can be called again with
 * the same inputs. invoke receives a Composer and an Integer, ignores the Integer's value, and
 * replays the stored arguments with adjusted change flags. All fields are final and set only in
 * the constructor, so every invoke passes identical arguments apart from the composer.
 */
package app.elevation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.chart.model.Entry;
import uk.co.norralio.material.compose.chart.model.HighlighterStyle;
import uk.co.norralio.cyrilor.app.feature.elevation.component.ElevationComponentsKt;
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;

public final class ElevationChartFunction implements Function2 {
    public final Double distance;
    public final Function0 onBack;
    public final WaypointItem.Key waypointKey;
    public final Function1 onSelect;
    public final Entry entry;
    public final Function1 onHighlight;
    public final ElevationState elevationState;
    public final Function0 onClick;
    /**
     * Flags captured with the call: invoke sets their lowest bit before passing them on, while
     * changedBits goes through unchanged.
     */
    public final int changed;
    public final int changedBits;
    public final Modifier modifier;
    public final boolean showLabels;
    public final boolean showDetails;
    public final HighlighterStyle highlighterStyle;
    public final boolean showMarkers;

    public ElevationChartFunction(Modifier modifier, ElevationState elevationState, boolean showDetails, Entry entry, WaypointItem.Key waypointKey, Double distance, HighlighterStyle highlighterStyle, boolean showMarkers, boolean showLabels, Function1 onSelect, Function1 onHighlight, Function0 onBack, Function0 onClick, int changed, int changedBits) {
        this.modifier = modifier;
        this.elevationState = elevationState;
        this.showDetails = showDetails;
        this.entry = entry;
        this.waypointKey = waypointKey;
        this.distance = distance;
        this.highlighterStyle = highlighterStyle;
        this.showMarkers = showMarkers;
        this.showLabels = showLabels;
        this.onSelect = onSelect;
        this.onHighlight = onHighlight;
        this.onBack = onBack;
        this.onClick = onClick;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // ORs in bit 0 before normalising, so a captured 6 becomes 7 before updateChangedFlags
        // sees it, and an odd value stays as it is.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onClick = this.onClick;
        int changedBits = this.changedBits;
        // The argument order here must match the constructor's parameter order, so adding a
        // parameter to ElevationChart means updating the field list, the constructor and this call
        // together.
        ElevationComponentsKt.ElevationChart(this.modifier, this.elevationState, this.showDetails, this.entry, this.waypointKey, this.distance, this.highlighterStyle, this.showMarkers, this.showLabels, this.onSelect, this.onHighlight, this.onBack, onClick, composer, updated, changedBits);
        return Unit.INSTANCE;
    }
}
