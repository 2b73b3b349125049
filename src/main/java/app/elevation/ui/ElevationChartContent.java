/*
 * Captures every argument of one ElevationChart call and replays it when Compose invokes it with a
 * Composer and an int, as a restart lambda. The constructor only stores values; invoke forwards
 * them in the same order and adds the Composer and three flag words.
 */
package app.elevation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.chart.model.AxisConfiguration;
import uk.co.norralio.material.compose.chart.model.Entry;
import uk.co.norralio.material.compose.chart.model.HighlighterStyle;
import uk.co.norralio.material.compose.chart.model.LineStyle;
import uk.co.norralio.material.compose.chart.model.Style;
import uk.co.norralio.cyrilor.app.feature.elevation.component.ElevationComponentsKt;
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationChartModel;
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem;

public final class ElevationChartContent implements Function2 {
    public final Modifier modifier;
    public final ElevationChartModel model;
    public final Entry entry;
    public final boolean highlighted;
    public final WaypointItem.Key waypointKey;
    public final Double distance;
    public final HighlighterStyle highlighterStyle;
    public final boolean showPoints;
    public final boolean showLabels;
    public final Function1 onPointSelected;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final AxisConfiguration xAxis;
    public final AxisConfiguration yAxis;
    public final LineStyle lineStyle;
    public final Style.VerticalGradient topGradient;
    public final Style.VerticalGradient bottomGradient;
    /**
     * First changed-flags word; invoke sets its low bit before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second changed-flags word, needed because the call has more parameters than one flag word
     * covers in Compose's layout; its low bit is not set.
     */
    public final int changedFlags2;
    /**
     * Passed to ElevationChart unchanged, without updateChangedFlags.
     */
    public final int defaultFlags;

    public ElevationChartContent(Modifier modifier, ElevationChartModel model, Entry entry, boolean highlighted, WaypointItem.Key waypointKey, Double distance, HighlighterStyle highlighterStyle, boolean showPoints, boolean showLabels, Function1 onPointSelected, Function0 onClick, Function1 onSelect, AxisConfiguration xAxis, AxisConfiguration yAxis, LineStyle lineStyle, Style.VerticalGradient topGradient, Style.VerticalGradient bottomGradient, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.model = model;
        this.entry = entry;
        this.highlighted = highlighted;
        this.waypointKey = waypointKey;
        this.distance = distance;
        this.highlighterStyle = highlighterStyle;
        this.showPoints = showPoints;
        this.showLabels = showLabels;
        this.onPointSelected = onPointSelected;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.lineStyle = lineStyle;
        this.topGradient = topGradient;
        this.bottomGradient = bottomGradient;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Integer argument is only type-checked: a non-Integer throws ClassCastException and null
     * throws NullPointerException. The method always returns kotlin.Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // Only the first word gets the low bit, which marks a forced rerun; the second word is
        // still passed through updateChangedFlags so its bits are re-derived the same way.
        int x = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        Style.VerticalGradient verticalGradient = bottomGradient;
        int defaultFlags2 = defaultFlags;
        // The argument order mirrors the constructor, so a new chart parameter needs a field, a
        // constructor argument and a change to this call together.
        ElevationComponentsKt.ElevationChart(modifier, model, entry, highlighted, waypointKey, distance, highlighterStyle, showPoints, showLabels, onPointSelected, onClick, onSelect, xAxis, yAxis, lineStyle, topGradient, verticalGradient, composer, x, updatedFlags2, defaultFlags2);
        return Unit.INSTANCE;

    }
}
