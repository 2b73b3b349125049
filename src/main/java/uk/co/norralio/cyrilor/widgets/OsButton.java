/*
 * Adds nothing to AppCompatButton but its own type; its three constructors pass straight through,
 * so it inflates from layouts with AppCompat styling.
 */
package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's text button of the older screens.
 */
public class OsButton extends AppCompatButton {

    public OsButton(Context context) {
        super(context);
    }

    public OsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OsButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
