package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

public class OsPasswordEditText extends OsFormEditText {

    public OsPasswordEditText(Context context) {
        super(context);
    }

    public OsPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OsPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OsPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Sets the edit text to display characters or not, depending on whether its input is being displayed in plain
     * text. Also maintains the current selection.
     *
     * @param displayInPlainText true if the input should be shown otherwise false to have it displayed as password stars
     */
    public void displayCharacters(boolean displayInPlainText) {
        int startSelection = getSelectionStart();
        int endSelection = getSelectionEnd();

        if (displayInPlainText) {
            // A null transformation shows the raw characters.
            setTransformationMethod(null);
        } else {
            setTransformationMethod(new PasswordTransformationMethod());
        }

        // -1 means no selection. If only the start is valid, the cursor goes there. If the start
        // is -1, nothing is restored.
        if (startSelection != -1 && endSelection != -1) {
            setSelection(startSelection, endSelection);
        } else if (startSelection != -1) {
            setSelection(startSelection);
        }
    }
}
