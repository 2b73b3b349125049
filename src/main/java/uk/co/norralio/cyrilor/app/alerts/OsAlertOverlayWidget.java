/*
 * Inflates its layout into itself, then forwards button taps to the callback set by
 * setAlertOverlayCallback. The setters change the texts and show or hide the buttons and icon on
 * the bound views, and all of them need init to have run, which each constructor does.
 */
package uk.co.norralio.cyrilor.app.alerts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import uk.co.norralio.cyrilor.databinding.AlertOverlayViewBinding;

/**
 * Overlay that asks the user to confirm: a title, a message, an optional alert icon and a positive
 * and a negative button whose taps go to the {@link AlertOverlayCallback}.
 */
public class OsAlertOverlayWidget extends FrameLayout {

    /**
     * Set once in init and used by every setter.
     */
    private AlertOverlayViewBinding mBinding;

    /**
     * Until a callback is set, taps on either button do nothing.
     */
    private AlertOverlayCallback mCallback;

    public OsAlertOverlayWidget(Context context) {
        super(context);
        init();
    }

    public OsAlertOverlayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OsAlertOverlayWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as parent attaches the inflated views directly into this FrameLayout.
        mBinding = AlertOverlayViewBinding.inflate(LayoutInflater.from(getContext()), this);
        // The overlay takes the taps meant for the screen below it.
        setClickable(true);
        mBinding.alertOverlayPositive.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onPositive();
            }
        });
        mBinding.alertOverlayNegative.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onNegative();
            }
        });
    }

    public void setAlertOverlayCallback(AlertOverlayCallback callback) {
        mCallback = callback;
    }

    public void setTitle(CharSequence title) {
        mBinding.alertOverlayTitle.setText(title);
    }

    public void setMessage(CharSequence message) {
        mBinding.alertOverlayMessage.setText(message);
    }

    public void setPositiveText(CharSequence text) {
        mBinding.alertOverlayPositive.setText(text);
    }

    public void setNegativeText(CharSequence text) {
        mBinding.alertOverlayNegative.setText(text);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button leaves no gap.
     */
    public void disablePositiveButton(boolean disable) {
        mBinding.alertOverlayPositive.setVisibility(disable ? View.GONE : View.VISIBLE);
    }

    public void disableNegativeButton(boolean disable) {
        mBinding.alertOverlayNegative.setVisibility(disable ? View.GONE : View.VISIBLE);
    }

    /**
     * GONE when hidden, so the icon takes no space.
     */
    public void showAlertIcon(boolean show) {
        mBinding.alertOverlayIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
