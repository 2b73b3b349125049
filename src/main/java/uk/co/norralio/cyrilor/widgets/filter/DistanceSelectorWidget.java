package uk.co.norralio.cyrilor.widgets.filter;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The route filter's distance range selector. Only the older screens' checked-in view binding names it, and it reads no member of it.
 */
public class DistanceSelectorWidget extends FrameLayout {

    public DistanceSelectorWidget(Context context) {
        super(context);
    }

    public DistanceSelectorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DistanceSelectorWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
