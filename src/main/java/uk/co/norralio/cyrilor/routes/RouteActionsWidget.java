/*
 * A drawer of route actions laid out in a grid: it opens and closes by animating its own layout
 * height, removes the action views the current user may not use, and sets the favourite action's
 * label. Every constructor calls init, which injects the presenter and attaches it to this view.
 * Favourite changes go from updateView or switchFavouriteState to the presenter, which calls back
 * into updateFavouriteButton or showFavouriteErrorMessage. toggle reads only mIsOpen, not the
 * view's visibility or height.
 */
package uk.co.norralio.cyrilor.routes;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.gridlayout.widget.GridLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

/**
 * Route Actions view
 *
 */
public class RouteActionsWidget extends RelativeLayout {

    @Inject
    RouteActionsWidgetPresenter mPresenter;

    @BindView(R.id.routes_list_item_action_edit)
    View mEdit;

    @BindView(R.id.routes_list_item_action_export)
    View mExport;

    @BindView(R.id.routes_list_item_action_share)
    View mShare;

    @BindView(R.id.routes_list_item_action_favourite)
    TextView mFavourite;

    @BindView(R.id.actions_grid_layout)
    GridLayout mGridLayout;

    /**
     * Height in pixels of one grid row; getDrawerHeight multiplies it by the number of rows.
     */
    @BindDimen(R.dimen.trails_item_drawer_line_height)
    int mLineHeight;

    /**
     * Records the requested state and is set before any animation starts, so toggle sees the
     * target state even while an animation is still running.
     */
    private boolean mIsOpen = false;

    public RouteActionsWidget(Context context) {
        super(context);
        init();
    }

    public RouteActionsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RouteActionsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RouteActionsWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Without animation the view is hidden at once. With animation the height runs down to 0 while
     * the view stays VISIBLE, because animateDrawer sets visibility first.
     */
    public void closeDrawer(boolean animated) {
        mIsOpen = false;
        if (!animated) {
            setVisibility(GONE);
        } else {
            animateDrawer(ValueAnimator.ofInt(getDrawerHeight(), 0));
        }
    }

    public void openDrawer() {
        mIsOpen = true;
        animateDrawer(ValueAnimator.ofInt(0, getDrawerHeight()));
    }

    /**
     * Returns the new state: true after opening, false after closing.
     */
    public boolean toggle() {
        if (mIsOpen) {
            closeDrawer(true);
            return false;
        } else {
            openDrawer();
            return true;
        }
    }

    /**
     * Rows are the child count divided by the column count, rounded up and cast to int before
     * multiplying. For example, 5 actions in 3 columns give ceil(1.67) = 2 rows, so 2 ×
     * mLineHeight. Removed actions lower the count, so the height reflects any earlier remove
     * calls.
     */
    public int getDrawerHeight() {
        return (int) Math.ceil(mGridLayout.getChildCount() / (double) mGridLayout.getColumnCount()) * mLineHeight;
    }

    /**
     * When actAsDoNothing is false, the edit action is taken out of the grid for good; a later
     * call with true does not add it back.
     */
    public void displayEditRoute(boolean actAsDoNothing) {
        if (!actAsDoNothing) {
            mGridLayout.removeView(mEdit);
        }
    }

    public void enableShareRoute(boolean isShared) {
        mShare.setEnabled(isShared);
    }

    /**
     * Non-subscribers lose both the export and favourite actions, and the removal lasts for the
     * life of this instance.
     */
    public void showForSubscriberOnly(boolean isSubscriber) {
        if (!isSubscriber) {
            mGridLayout.removeView(mExport);
            mGridLayout.removeView(mFavourite);
        }
    }

    /**
     * Each call gets a fresh animator from openDrawer or closeDrawer, so this listener is attached
     * to that animator only. The height is written into the layout params on every frame, and
     * setLayoutParams makes the view be laid out again.
     */
    private void animateDrawer(ValueAnimator animator) {
        setVisibility(VISIBLE);

        // Add update listener to animate height
        animator.addUpdateListener(updatedAnimator -> {

            // get the current value from the animation
            int currentValue = (Integer) updatedAnimator.getAnimatedValue();

            // change the view height value
            ViewGroup.LayoutParams updatedParams = getLayoutParams();
            updatedParams.height = currentValue;
            setLayoutParams(updatedParams);

            invalidate(); // trigger a redraw
        });

        // Set the duration to the system short animation time
        animator.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        animator.start();
    }

    /**
     * Injection must come before setView, which uses mPresenter. The layout must be inflated into
     * this view before ButterKnife.bind can find the child views by id.
     */
    private void init() {
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);

        // Inflate the layout as defined in the current instance layout
        inflate(getContext(), R.layout.route_actions_view, this);
        ButterKnife.bind(this);
        mPresenter.setView(this);
    }

    public void updateView(RouteMetadata routeMetadata) {
        mPresenter.updateFavouriteState(routeMetadata);
    }

    public void switchFavouriteState(RouteMetadata routeMetadata) {
        mPresenter.switchFavouriteState(routeMetadata);
    }

    /**
     * When the route is already a favourite, the button offers the unfavourite action; otherwise
     * it offers the favourite action.
     */
    void updateFavouriteButton(boolean favourite) {
        int stringResId = favourite
                ? R.string.routes_list_item_unfavourite
                : R.string.routes_list_item_favourite;
        mFavourite.setText(stringResId);
    }

    void showFavouriteErrorMessage() {
        Toast.makeText(getContext(), getResources().getString(R.string.routes_list_change_favourite_state_error),
                Toast.LENGTH_LONG).show();
    }
}
