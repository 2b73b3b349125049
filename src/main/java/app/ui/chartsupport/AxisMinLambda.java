/*
 * Builds the initial mutable double state for an axis minimum of a line chart, using Y for mode 0
 * and X for any other mode, the reverse of the mapping in AxisMaxLambda. A minimum set on
 * AxisConfiguration wins; otherwise the smallest coordinate across all entries of all lines is
 * used, with 0.0 when there are no entries. Unlike the maximum, the value is stored as found and
 * not compared with any other state.
 */
package app.ui.chartsupport;

import androidx.compose.runtime.SnapshotDoubleStateKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import uk.co.norralio.material.compose.chart.model.AxisConfiguration;
import uk.co.norralio.material.compose.chart.model.Entry;
import uk.co.norralio.material.compose.chart.model.OsMaterialChartData;

public final class AxisMinLambda implements Function0 {
    /**
     * 0 selects Y and every other value selects X, opposite to AxisMaxLambda, so callers must pass
     * the mode matching the axis they mean.
     */
    public final int mode;
    public final AxisConfiguration axisConfiguration;
    public final OsMaterialChartData chartData;

    public AxisMinLambda(AxisConfiguration axisConfiguration, OsMaterialChartData chartData, int mode) {
        this.mode = mode;
        this.axisConfiguration = axisConfiguration;
        this.chartData = chartData;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    AxisConfiguration axisConfiguration = this.axisConfiguration;
                    Double min;
                    double resolvedDataMin;
                    // A null configuration or a null configured minimum both fall through to
                    // scanning the chart data.
                    if (axisConfiguration == null || (min = axisConfiguration.getMin()) == null) {
                        Iterable series = chartData.getLines();
                        ArrayList entries = new ArrayList<>();
                        // Only the first component of each line Pair, an Iterable of Entry,
                        // contributes entries.
                        for (Pair pair : (Iterable<Pair>) series) {
                            CollectionsKt.addAll(entries, (Iterable) pair.getFirst());
                        }
                        Iterator iterator = entries.iterator();
                        if (!iterator.hasNext()) {
                            min = null;
                        } else {
                            // Seeded with the first entry and folded with Math.min, so Y values
                            // 3.0, -1.0 and 5.0 give -1.0.
                            double y = ((Entry) iterator.next()).getY();
                            while (iterator.hasNext()) {
                                y = Math.min(y, ((Entry) iterator.next()).getY());
                            }
                            min = y;
                        }
                        if (min == null) {
                            // Empty data yields 0.0 rather than null, so the returned state always
                            // holds a number.
                            resolvedDataMin = 0.0;
                        } else {
                            resolvedDataMin = min;
                        }
                    } else {
                        resolvedDataMin = min;
                    }
                    return SnapshotDoubleStateKt.mutableDoubleStateOf(resolvedDataMin);
                }
            // Same steps as case 0 but over getX, so X values 4.0, 1.5 and 9.0 give 1.5.
            default:
                {
                    AxisConfiguration axisConfiguration = this.axisConfiguration;
                    Double min;
                    double resolvedDataMin;
                    if (axisConfiguration == null || (min = axisConfiguration.getMin()) == null) {
                        Iterable series = chartData.getLines();
                        ArrayList entries = new ArrayList<>();
                        for (Pair pair : (Iterable<Pair>) series) {
                            CollectionsKt.addAll(entries, (Iterable) pair.getFirst());
                        }
                        Iterator iterator = entries.iterator();
                        if (!iterator.hasNext()) {
                            min = null;
                        } else {
                            double x = ((Entry) iterator.next()).getX();
                            while (iterator.hasNext()) {
                                x = Math.min(x, ((Entry) iterator.next()).getX());
                            }
                            min = x;
                        }
                        if (min == null) {
                            resolvedDataMin = 0.0;
                        } else {
                            resolvedDataMin = min;
                        }
                    } else {
                        resolvedDataMin = min;
                    }
                    return SnapshotDoubleStateKt.mutableDoubleStateOf(resolvedDataMin);
                }
        }
    }
}
