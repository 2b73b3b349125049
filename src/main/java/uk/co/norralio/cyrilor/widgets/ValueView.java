/*
 * Builds its two text views in code, value first and then unit, in a horizontal row; the text is
 * set separately and they get no styling here.
 */
package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A value with its unit beside it, e.g. "12.5" and "km".
 */
public class ValueView extends LinearLayout {

    private final TextView mValue;
    private final TextView mUnit;

    public ValueView(Context context) {
        // Delegating to the two-argument constructor keeps the child set-up in one place.
        this(context, null);
    }

    public ValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mValue = new TextView(context);
        mUnit = new TextView(context);
        addView(mValue);
        addView(mUnit);
    }

    public void setValue(String value) {
        mValue.setText(value);
    }

    public void setUnit(String unit) {
        mUnit.setText(unit);
    }
}
