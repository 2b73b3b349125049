package uk.co.norralio.cyrilor.activitiyuser.myactivities.chart;

/**
 * A label of the activity chart's x axis: its text and the axis value it stands at.
 */
public class XAxisLabel {

    private final String mName;
    private final int mValue;

    public XAxisLabel(String name, int value) {
        mName = name;
        mValue = value;
    }

    public String getName() {
        return mName;
    }

    public int getValue() {
        return mValue;
    }
}
