/*
 * Labels only the bottom (0) and the top (mMaxValue) of the y axis.
 */
package uk.co.norralio.cyrilor.activitiyuser.myactivities.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class YAxisValueFormatter implements IAxisValueFormatter {

    private int mMaxValue;

    public YAxisValueFormatter(int maxValue) {
        mMaxValue = maxValue;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int val = (int) value;
        // Values are truncated before the check, so with mMaxValue 120 a value of 120.4 prints
        // "120", while 60 or 119.6 prints nothing.
        if (val != 0 && val != mMaxValue) {
            return "";
        }
        return String.format("%.0f", value);
    }
}
