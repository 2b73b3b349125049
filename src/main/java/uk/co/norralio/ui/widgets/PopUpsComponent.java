package uk.co.norralio.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The pop-up host of the older activity screens. Only the older screens' checked-in view binding names it, and it reads no member of it.
 */
public class PopUpsComponent extends FrameLayout {

    public PopUpsComponent(Context context) {
        super(context);
    }

    public PopUpsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopUpsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
