package uk.co.norralio.cyrilor.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of the Flow host that holds the current screen; the Navigator puts each key's
 * fragment into it (R.id.flow_container).
 */
public class FlowContainerView extends FrameLayout {

    public FlowContainerView(Context context) {
        super(context);
    }

    public FlowContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
