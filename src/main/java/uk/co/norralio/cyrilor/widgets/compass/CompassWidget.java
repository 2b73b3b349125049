package uk.co.norralio.cyrilor.widgets.compass;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The compass of the older map screens (AR viewer, route follow and record). Only the older screens' checked-in view binding names it, and it reads no member of it.
 */
public class CompassWidget extends FrameLayout {

    public CompassWidget(Context context) {
        super(context);
    }

    public CompassWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompassWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
