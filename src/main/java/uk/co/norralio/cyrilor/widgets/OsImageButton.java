/*
 * Adds nothing to AppCompatImageButton but its own type; its three constructors pass straight
 * through, so it inflates from layouts and keeps AppCompat's tinting.
 */
package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The app's icon button of the older screens.
 */
public class OsImageButton extends AppCompatImageButton {

    public OsImageButton(Context context) {
        super(context);
    }

    public OsImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OsImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
