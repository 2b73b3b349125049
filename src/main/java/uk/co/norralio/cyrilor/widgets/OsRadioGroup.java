package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of checkable buttons, placed anywhere below it, of which one at a time is checked. Each
 * button stands for a value of T, read from the button by {@link #convertToType} and matched to a
 * button's tag by {@link #convertToTag}.
 */
public abstract class OsRadioGroup<T> extends LinearLayout {

    /**
     * Told the value of the button the user checked.
     */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item);
    }

    private final List<CompoundButton> mButtons = new ArrayList<>();
    private OnItemSelectedListener<T> mListener;

    private final CompoundButton.OnCheckedChangeListener mCheckedChangeListener = (button, isChecked) -> {
        if (!isChecked) {
            return;
        }
        uncheckOthers(button);
        if (mListener != null) {
            mListener.onItemSelected(convertToType(button));
        }
    };

    public OsRadioGroup(Context context) {
        super(context);
    }

    public OsRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract T convertToType(CompoundButton button);

    protected abstract String convertToTag(T value);

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        mListener = listener;
    }

    /**
     * Checks the button whose tag matches the value, without telling the listener.
     */
    public void setCheckedWithValue(T value) {
        String tag = convertToTag(value);
        for (CompoundButton button : mButtons) {
            button.setOnCheckedChangeListener(null);
            button.setChecked(tag != null && tag.equals(String.valueOf(button.getTag())));
            button.setOnCheckedChangeListener(mCheckedChangeListener);
        }
    }

    /**
     * Finds the buttons again, after buttons were added below the group.
     */
    public void update() {
        mButtons.clear();
        collectButtons(this);
        for (CompoundButton button : mButtons) {
            button.setOnCheckedChangeListener(mCheckedChangeListener);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        update();
    }

    private void collectButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                mButtons.add((CompoundButton) child);
            } else if (child instanceof ViewGroup) {
                collectButtons((ViewGroup) child);
            }
        }
    }

    private void uncheckOthers(CompoundButton checked) {
        for (CompoundButton button : mButtons) {
            if (button != checked && button.isChecked()) {
                button.setOnCheckedChangeListener(null);
                button.setChecked(false);
                button.setOnCheckedChangeListener(mCheckedChangeListener);
            }
        }
    }
}
