package uk.co.norralio.cyrilor.widgets.selector;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The compact activity-type selector of the activity edit and save screens. Only the older screens' checked-in view binding names it, and it reads no member of it.
 */
public class SmallActivitySelectorWidget extends FrameLayout {

    public SmallActivitySelectorWidget(Context context) {
        super(context);
    }

    public SmallActivitySelectorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallActivitySelectorWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
