/*
 * Turns a Double into a chart label in the model's preferred unit. Mode 0 yields a converted
 * distance with one decimal, and any other mode a rounded elevation.
 */
package app.elevation.ui;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationChartModel;
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil;

public final class ElevationLabelFormatter implements Function1 {
    public final int mode;
    public final ElevationChartModel model;

    public ElevationLabelFormatter(ElevationChartModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // A null argument throws NullPointerException when it is unboxed below.
        Double d = (Double)obj;
        switch (i) {
            case 0:
                Object[] args = new Object[1];
                double value = d;
                // Locale.UK fixes the decimal mark as a dot; a converted value of 2.36 gives "2.4
                // " followed by the unit string.
                Locale locale = Locale.UK;
                ElevationChartModel model = this.model;
                String unitTemplate = "%.1f " + model.getPreferredUnit().getUnitAsString();
                args[0] = DistanceUtil.metersToUnit(value, model.getPreferredUnit());
                return String.format(locale, unitTemplate, Arrays.copyOf(args, 1));
            default:
                ElevationChartModel elevationChartModel = this.model;

                // The value is rounded, not converted: 152.5 becomes 153, because roundToInt
                // rounds ties upward, and is followed by a space and the display elevation unit.
                double value1 = d;
                return MathKt.roundToInt(value1) + " " + elevationChartModel.getPreferredUnit().getDisplayElevationUnit();
        }
    }
}
