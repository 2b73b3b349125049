package uk.co.norralio.cyrilor.widgets.filter;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The route filter's difficulty selector. Only the older screens' checked-in view binding names it, and it reads no member of it.
 */
public class DifficultySelectorWidget extends FrameLayout {

    public DifficultySelectorWidget(Context context) {
        super(context);
    }

    public DifficultySelectorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DifficultySelectorWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
