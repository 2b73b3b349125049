/*
 * Turns x-axis positions into text by finding the label whose value equals the position.
 */
package uk.co.norralio.cyrilor.activitiyuser.myactivities.chart;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class XAxisValueFormatter implements IAxisValueFormatter {

    private final XAxisLabel[] mLabels;

    public XAxisValueFormatter(@NonNull XAxisLabel[] labels) {
        mLabels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The position is truncated to an int, so 2.7 matches a label with value 2. A position
        // with no matching label gets an empty string, and when values repeat the first label in
        // the array wins.
        return getName((int) value);
    }

    private String getName(float value) {
        String result = "";
        for (XAxisLabel label : mLabels) {
            if (label.getValue() == value) {
                result = label.getName();
                break;
            }
        }
        return result;
    }
}
