/*
 * A plain button offering the three standard view constructors. Layouts can declare it by class
 * name and inflate it with or without attributes and a default style attribute.
 */
package uk.co.norralio.cyrilor.home.pin;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button of the pin's menu (plot, record, share).
 */
public class PinButton extends AppCompatButton {

    public PinButton(Context context) {
        super(context);
    }

    public PinButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
