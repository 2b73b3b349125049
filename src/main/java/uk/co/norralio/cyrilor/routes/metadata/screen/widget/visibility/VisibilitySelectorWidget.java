package uk.co.norralio.cyrilor.routes.metadata.screen.widget.visibility;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The public/private selector of the route metadata screen. Only the older screens' checked-in view binding names it, and it reads no member of it.
 */
public class VisibilitySelectorWidget extends FrameLayout {

    public VisibilitySelectorWidget(Context context) {
        super(context);
    }

    public VisibilitySelectorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibilitySelectorWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
