/*
 * Radio button that draws its own checked or unchecked drawable on the left or right, with a fixed
 * padding between drawable and text. An XML gravity attribute picks the side. init binds the
 * padding dimension, reads the gravity and re-applies setChecked so the drawable shows at once.
 * After that, every setChecked call redraws it. The two-argument constructor also applies a light
 * font from assets.
 */
package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;
import uk.co.norralio.cyrilor.R;

/**
 * An improved radio button
 * It improves the radio button on the following aspects:
 * 1) Enables changing gravity of the drawable using xml and {@link #GRAVITY_DRAWABLE_LEFT},
 * {@link #GRAVITY_DRAWABLE_RIGHT}
 * 2) Adds padding between the text and the drawable using a fixed value
 */

public class OsRadioButton extends AppCompatRadioButton {

    private static final int GRAVITY_DRAWABLE_LEFT = 0;
    private static final int GRAVITY_DRAWABLE_RIGHT = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {GRAVITY_DRAWABLE_LEFT, GRAVITY_DRAWABLE_RIGHT})
    @interface DrawableGravity {}

    /**
     * Defaults to right; init may override it from XML.
     */
    @DrawableGravity
    private int mDrawableGravity = GRAVITY_DRAWABLE_RIGHT;

    /**
     * Filled by ButterKnife.bind in init. It stays 0 in edit mode and before binding.
     */
    @BindDimen(R.dimen.margin_5)
    int mDrawablePadding;

    public OsRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public OsRadioButton(Context context) {
        this(context, null);
    }

    public OsRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.radio_button);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/SourceSansPro-Light.ttf");
        CalligraphyUtils.applyFontToTextView(this, typeface);
        init(attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // Any call made during superclass construction runs before field initialisers, seeing
        // gravity 0 (left) and padding 0. init re-applies the state afterwards.
        super.setChecked(checked);

        @DrawableRes int drawableResId = checked ? R.drawable.preference_radio_button_checked :
                R.drawable.preference_radio_button;

        setCompoundDrawablePadding(mDrawablePadding);

        // Exactly one side gets the drawable. For example, gravity 1 with checked true puts the
        // checked drawable on the right and clears the left.
        setCompoundDrawablesWithIntrinsicBounds(mDrawableGravity == GRAVITY_DRAWABLE_LEFT ? drawableResId : 0,
                0,
                mDrawableGravity == GRAVITY_DRAWABLE_RIGHT ? drawableResId : 0,
                0);
    }

    private void init(AttributeSet attrs) {
        // In the layout editor, binding and attribute reading are skipped, so no custom drawable
        // is set.
        if (isInEditMode()) {
            return;
        }

        ButterKnife.bind(this);

        if (attrs == null) {
            setChecked(isChecked());
            return;
        }

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.OsRadioButton, 0, 0);

        // Index 0 of the OsRadioButton styleable: 0 means left and 1 means right, and an absent
        // attribute gives right. Any other value matches neither side, so no drawable is drawn.
        mDrawableGravity = array.getInt(0, GRAVITY_DRAWABLE_RIGHT);

        setChecked(isChecked());

        array.recycle();
    }
}
