package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field of a form. It keeps whether its input is in error, and shows that state (as its
 * activated state, which its background styles) only once validation is to be displayed.
 */
public class OsFormEditText extends EditText {

    private boolean mError;

    private boolean mDisplayValidation;

    public OsFormEditText(Context context) {
        super(context);
    }

    public OsFormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OsFormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OsFormEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setError(boolean error) {
        mError = error;
        refreshValidation();
    }

    public boolean isError() {
        return mError;
    }

    public void displayValidation(boolean display) {
        mDisplayValidation = display;
        refreshValidation();
    }

    private void refreshValidation() {
        setActivated(mDisplayValidation && mError);
    }
}
