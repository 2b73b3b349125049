package uk.co.norralio.cyrilor.widgets.filter;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The route filter's duration range selector. Only the older screens' checked-in view binding names it, and it reads no member of it.
 */
public class DurationSelectorWidget extends FrameLayout {

    public DurationSelectorWidget(Context context) {
        super(context);
    }

    public DurationSelectorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DurationSelectorWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
