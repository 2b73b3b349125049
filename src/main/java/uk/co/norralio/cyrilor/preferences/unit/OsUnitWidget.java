/*
 * Radio group over String values that inflates its buttons from a layout into itself when built; a
 * button's tag is read as its value, and a value is used unchanged as its tag.
 */
package uk.co.norralio.cyrilor.preferences.unit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsRadioGroup;

public class OsUnitWidget extends OsRadioGroup<String> {

    public OsUnitWidget(Context context) {
        super(context);
        init();
    }

    public OsUnitWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.units_widget_view, this);
    }

    @Override
    protected String convertToType(CompoundButton button) {
        // A button whose tag is not a String makes this cast throw ClassCastException.
        return (String) button.getTag();
    }

    @Override
    protected String convertToTag(String value) {
        return value;
    }
}
