package uk.co.norralio.cyrilor.offline.screen.summary.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The count badge of a My maps summary item. Only the older screens' checked-in view binding names it, and it reads no member of it.
 */
public class CounterWidget extends FrameLayout {

    public CounterWidget(Context context) {
        super(context);
    }

    public CounterWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CounterWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
