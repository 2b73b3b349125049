/*
 * Inflates its layout into itself and wires the back button to the hosting activity's back
 * handling. Callers set the title and subtitle; the back button can be hidden while keeping its
 * space. Finding the activity walks the context chain, because the view's context may be a wrapper
 * around the activity rather than the activity itself.
 */
package uk.co.norralio.cyrilor.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.StringRes;

import uk.co.norralio.cyrilor.databinding.ViewOsToolbarBinding;

/**
 * The title bar of the older screens: a title, a subtitle and a back button that goes back from
 * the screen's activity.
 */
public class OsToolbar extends RelativeLayout {

    private ViewOsToolbarBinding mBinding;

    public OsToolbar(Context context) {
        super(context);
        init();
    }

    public OsToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OsToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = ViewOsToolbarBinding.inflate(LayoutInflater.from(getContext()), this);
        mBinding.toolbarBack.setOnClickListener(view -> {
            // The activity is looked up when the button is clicked, not at construction; if none
            // is found, the click does nothing.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    public void setTitle(@StringRes int title) {
        mBinding.toolbarTitle.setText(title);
    }

    public void setTitle(CharSequence title) {
        mBinding.toolbarTitle.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        mBinding.toolbarSubtitle.setText(subtitle);
    }

    public void setBackButtonActive(boolean active) {
        // INVISIBLE rather than GONE keeps the button's space, so views placed relative to it in
        // this layout stay where they are.
        mBinding.toolbarBack.setVisibility(active ? VISIBLE : INVISIBLE);
    }

    private static Activity findActivity(Context context) {
        // An application context is itself a wrapper, but its base context is not, so the loop
        // ends and null is returned.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
