package uk.co.norralio.cyrilor.routes.summary.app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The route summary card. Only the older screens' checked-in view binding names it, and it reads no member of it.
 */
public class OsRouteSummaryWidget extends FrameLayout {

    public OsRouteSummaryWidget(Context context) {
        super(context);
    }

    public OsRouteSummaryWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OsRouteSummaryWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
