/*
 * A toolbar view that inflates its own layout, binds three child views with ButterKnife, and
 * passes taps on the menu and search labels to one registered listener. Every constructor runs
 * init, so the child views exist and are bound before any setter is called. setTheme recolours the
 * bound views for either a high-contrast or a normal look and shows the solid background strip.
 */
package uk.co.norralio.cyrilor.map.app;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import uk.co.norralio.cyrilor.R;

public class OsMapToolbar extends Toolbar {

    @BindView(R.id.map_toolbar_menu)
    TextView mMenu;
    @BindView(R.id.map_toolbar_search)
    TextView mSearch;
    @BindView(R.id.map_toolbar_solid)
    View mSolid;

    /**
     * Stays null until setOsMapToolbarListener is called, and both click handlers check for null,
     * so taps before registration are ignored.
     */
    private OsMapToolbarListener mListener;

    public OsMapToolbar(Context context) {
        super(context);
        init();
    }

    public OsMapToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OsMapToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOsMapToolbarListener(OsMapToolbarListener listener) {
        mListener = listener;
    }

    /**
     * True gives a 60% black strip with near-white text and icon. False gives a 90% white strip
     * with black text and icon. This needs the bindings made in init.
     */
    public void setTheme(boolean highContrast) {
        int solid = highContrast ? R.color.black_60_percent : R.color.white_90_percent;
        int color = highContrast ? R.color.white_90_percent : R.color.black;

        // Set colours for the toolbar
        Drawable[] drawables = TextViewCompat.getCompoundDrawablesRelative(mSearch);
        // The search label must have a start drawable, because index 0 of its relative compound
        // drawables is tinted without a null check.
        drawables[0].setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_ATOP);
        mMenu.setTextColor(getResources().getColor(color));
        mSearch.setTextColor(getResources().getColor(color));
        mSolid.setBackgroundColor(getResources().getColor(solid));
        mSolid.setVisibility(VISIBLE);
    }

    @OnClick(R.id.map_toolbar_menu)
    protected void onMenuRequested() {
        if (mListener != null) {
            mListener.onMenuRequested();
        }
    }

    @OnClick(R.id.map_toolbar_search)
    protected void onSearchRequested() {
        if (mListener != null) {
            mListener.onSearchRequested();
        }
    }

    private void init() {
        // Passing this as the root attaches the layout's children to the toolbar, so the
        // ButterKnife lookups below can find them.
        inflate(getContext(), R.layout.view_map_toolbar, this);

        // In the layout editor this returns before binding, so mMenu, mSearch and mSolid stay
        // null.
        if (isInEditMode()) {
            return;
        }

        ButterKnife.bind(this);
    }

    /**
     * Implemented by the host to react to the two toolbar taps.
     */
    public interface OsMapToolbarListener {
        void onMenuRequested();

        void onSearchRequested();
    }
}
