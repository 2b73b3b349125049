/*
 * LinearLayout that fills itself with the route_summary_buttons layout in every constructor, so
 * code and XML inflation produce the same children.
 */
package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import uk.co.norralio.cyrilor.R;

public class RouteSummaryButtons extends LinearLayout {
    public RouteSummaryButtons(Context context) {
        super(context);
        init();
    }

    public RouteSummaryButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RouteSummaryButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RouteSummaryButtons(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The inflated content is attached as children of this layout.
        inflate(getContext(), R.layout.route_summary_buttons, this);
    }

    public void displayDiscoveryButtons(boolean b) {
    }
}
