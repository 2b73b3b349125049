package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The activity history chart card of My activities. Only the older screens' checked-in view binding names it, and it reads no member of it.
 */
public class OsActivityHistoryWidget extends FrameLayout {

    public OsActivityHistoryWidget(Context context) {
        super(context);
    }

    public OsActivityHistoryWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OsActivityHistoryWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
