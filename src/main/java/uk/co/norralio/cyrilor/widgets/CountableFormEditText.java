package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Form field whose input is limited to a count of characters (set by the layout's maxLength).
 */
public class CountableFormEditText extends OsFormEditText {

    public CountableFormEditText(Context context) {
        super(context);
    }

    public CountableFormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountableFormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountableFormEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
