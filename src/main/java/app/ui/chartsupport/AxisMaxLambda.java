/*
 * Builds the initial mutable double state for an axis maximum of a line chart, using X for mode 0
 * and Y for any other mode. A maximum set on AxisConfiguration wins; otherwise every entry of
 * every line is scanned for the largest coordinate, with 0.0 when there are no entries. The result
 * is then checked against the current value in minState, and when both are equal the returned
 * state holds the minimum plus one instead. Both branches run the same steps and differ only in
 * the coordinate read.
 */
package app.ui.chartsupport;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.SnapshotDoubleStateKt;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import uk.co.norralio.material.compose.chart.model.AxisConfiguration;
import uk.co.norralio.material.compose.chart.model.Entry;
import uk.co.norralio.material.compose.chart.model.OsMaterialChartData;

public final class AxisMaxLambda implements Function0 {
    /**
     * 0 selects the X coordinate; every other value selects Y.
     */
    public final int mode;
    public final AxisConfiguration axisConfiguration;
    public final OsMaterialChartData chartData;
    /**
     * Read once per invoke and cast to SnapshotMutableDoubleStateImpl, so any other
     * MutableDoubleState implementation throws ClassCastException.
     */
    public final MutableDoubleState minState;

    public AxisMaxLambda(AxisConfiguration axisConfiguration, OsMaterialChartData chartData, MutableDoubleState minState, int mode) {
        this.mode = mode;
        this.axisConfiguration = axisConfiguration;
        this.chartData = chartData;
        this.minState = minState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    AxisConfiguration axisConfiguration = this.axisConfiguration;
                    Double distinctMax = null;
                    Double max;
                    double resolvedMax;
                    // A null configuration and a configuration whose getMax is null both lead to
                    // the data scan; only a non-null configured maximum skips it.
                    if (axisConfiguration == null || (max = axisConfiguration.getMax()) == null) {
                        // Each line is a Pair whose first component is an Iterable of Entry; those
                        // iterables are concatenated into one list and the second components are
                        // not read.
                        Iterable series = chartData.getLines();
                        ArrayList entries = new ArrayList<>();
                        for (Pair pair : (Iterable<Pair>) series) {
                            CollectionsKt.addAll(entries, (Iterable) pair.getFirst());
                        }
                        Iterator iterator = entries.iterator();
                        // No entries at all, whether no lines or only empty ones, leaves max null
                        // so resolvedMax becomes 0.0 below.
                        if (!iterator.hasNext()) {
                            max = null;
                        } else {
                            // Seeded with the first entry and folded with Math.max, so entries
                            // with x 2.0, 7.5 and 4.0 give 7.5.
                            double x = ((Entry) iterator.next()).getX();
                            while (iterator.hasNext()) {
                                x = Math.max(x, ((Entry) iterator.next()).getX());
                            }
                            max = x;
                        }
                        if (max == null) {
                            resolvedMax = 0.0;
                        } else {
                            resolvedMax = max;
                        }
                    } else {
                        resolvedMax = max;
                    }
                    Double boxedMax = resolvedMax;
                    SnapshotMutableDoubleStateImpl minValueState = (SnapshotMutableDoubleStateImpl) this.minState;
                    // Exact double comparison: with no data and a minimum of 0.0 both sides are
                    // 0.0, so distinctMax stays null and the state holds 1.0; a maximum of 10.0
                    // over a minimum of 4.0 is kept as 10.0.
                    if (resolvedMax != minValueState.getDoubleValue()) {
                        distinctMax = boxedMax;
                    }
                    // keep the range non-empty when the maximum equals the minimum
                    return SnapshotDoubleStateKt.mutableDoubleStateOf(distinctMax != null ? distinctMax.doubleValue() : minValueState.getDoubleValue() + 1);
                }
            // Same steps as case 0 but reading getY, so Y values 12.0, -3.0 and 8.0 give 12.0.
            default:
                {
                    AxisConfiguration axisConfiguration = this.axisConfiguration;
                    Double distinctMax = null;
                    Double max;
                    double resolvedMax;
                    if (axisConfiguration == null || (max = axisConfiguration.getMax()) == null) {
                        Iterable series = chartData.getLines();
                        ArrayList entries = new ArrayList<>();
                        for (Pair pair : (Iterable<Pair>) series) {
                            CollectionsKt.addAll(entries, (Iterable) pair.getFirst());
                        }
                        Iterator iterator = entries.iterator();
                        if (!iterator.hasNext()) {
                            max = null;
                        } else {
                            double y = ((Entry) iterator.next()).getY();
                            while (iterator.hasNext()) {
                                y = Math.max(y, ((Entry) iterator.next()).getY());
                            }
                            max = y;
                        }
                        if (max == null) {
                            resolvedMax = 0.0;
                        } else {
                            resolvedMax = max;
                        }
                    } else {
                        resolvedMax = max;
                    }
                    Double boxedMax = resolvedMax;
                    SnapshotMutableDoubleStateImpl minValueState = (SnapshotMutableDoubleStateImpl) this.minState;
                    if (resolvedMax != minValueState.getDoubleValue()) {
                        distinctMax = boxedMax;
                    }
                    // Y maximum 5.0 over a minimum of 5.0 yields a state of 6.0.
                    return SnapshotDoubleStateKt.mutableDoubleStateOf(distinctMax != null ? distinctMax.doubleValue() : minValueState.getDoubleValue() + 1);
                }
        }
    }
}
