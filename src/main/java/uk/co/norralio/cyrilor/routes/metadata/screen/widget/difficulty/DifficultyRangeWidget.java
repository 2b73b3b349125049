package uk.co.norralio.cyrilor.routes.metadata.screen.widget.difficulty;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The difficulty range picker of the route metadata screen. Only the older screens' checked-in view binding names it, and it reads no member of it.
 */
public class DifficultyRangeWidget extends FrameLayout {

    public DifficultyRangeWidget(Context context) {
        super(context);
    }

    public DifficultyRangeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DifficultyRangeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
