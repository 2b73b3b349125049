// Stand-in for MPAndroidChart's AxisBase (JitPack only, not served): the axis an IAxisValueFormatter formats values
// for. The older activity chart's formatters only receive it.
package com.github.mikephil.charting.components;

public abstract class AxisBase {
}
