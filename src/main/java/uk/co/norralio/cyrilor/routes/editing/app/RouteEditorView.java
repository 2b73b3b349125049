/*
 * Runs the route-editing screen: a map the user taps to add points, a toolbar with cancel,
 * discard, save and undo, and a details panel, all driven by a RouteEditorPresenter that holds the
 * editing logic. When attached, the view registers itself with the presenter and, once the map is
 * ready, asks for the route named in the screen's EditKey; the presenter then calls back into the
 * update, display and extent methods here. Button taps are forwarded to the presenter, while moves
 * to other screens go through the Navigator. The only local state is whether the discard alert is
 * showing, which is saved and restored so the alert reappears after recreation; the presenter is
 * shut down on detach.
 */
package uk.co.norralio.cyrilor.routes.editing.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.esri.core.geometry.Point;

import java.util.List;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.AlertOverlayCallback;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.base.SaveStateViewInterface;
import uk.co.norralio.cyrilor.flow.BackHandler;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.home.app.MapActionButton;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.launch.LaunchKeys;
import uk.co.norralio.cyrilor.mapbox.BaseMapView;
import uk.co.norralio.cyrilor.mapbox.MapboxMapView;
import uk.co.norralio.cyrilor.mapbox.RouteLayer;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.util.DimensUtil;
import uk.co.norralio.cyrilor.widgets.MapActions;
import uk.co.norralio.cyrilor.widgets.OsToolbar;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.GPXPoint;

public class RouteEditorView extends BaseMapView implements BackHandler, SaveStateViewInterface {

    /**
     * Draws the route line on the map; displayRoute styles it and then hands it the points.
     */
    @Inject
    RouteLayer mRouteLayer;

    /**
     * Attached to this view in onAttachedToWindow and shut down in onDetachedFromWindow.
     */
    @Inject
    RouteEditorPresenter mPresenter;

    @Inject
    Navigator mNavigator;

    /**
     * These fields are filled from the routes_editor_view layout when init binds it.
     */
    @BindView(R.id.route_edit_alert) OsAlertOverlayWidget mAlertOverlayWidget;
    @BindView(R.id.route_edit_toolbar) OsToolbar mToolbar;
    @BindView(R.id.routes_editor_toolbar_cancel)View mCancel;
    @BindView(R.id.routes_editor_toolbar_discard)View mDiscard;
    @BindView(R.id.routes_editor_toolbar_save)View mSave;
    @BindView(R.id.routes_editor_toolbar_undo)View mUndo;
    @BindView(R.id.routes_edit_details_widget)RouteEditorDetailsWidget mEditDetailsWidget;
    @BindView(R.id.map) MapboxMapView mMapView;
    @BindView(R.id.map_actions) MapActions mMapActions;
    @BindView(R.id.routes_editor_map_actions_offroad_routing) MapActionButton mMapOffroadRouting;

    public RouteEditorView(Context context) {
        super(context);
        init();
    }

    /**
     * True while the discard alert is on screen; it is saved in onSaveInstanceState so
     * onAttachedToWindow can show the alert again after the view is recreated.
     */
    private boolean mDiscardDialogShown = false;

    public RouteEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RouteEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor, so fields are injected and the layout is bound however the
     * view is created.
     */
    private void init() {
        CyriLorApplication.getInstance(getContext()).getAppComponent().inject(this);
        FlowViewBinder.bindView(this, R.layout.routes_editor_view);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the parent's state in a Bundle next to the alert flag; onRestoreInstanceState
        // reads both back with the same keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUPER_SAVE_INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putBoolean(STATE_OVERLAY_PROGRESS_DISPLAY, mDiscardDialogShown);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle goes straight to the parent and leaves the flag as it was.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            mDiscardDialogShown = bundle.getBoolean(STATE_OVERLAY_PROGRESS_DISPLAY, false);
            // The parent must receive its own saved state, not the wrapping Bundle.
            state = bundle.getParcelable(SUPER_SAVE_INSTANCE_STATE);
        }

        super.onRestoreInstanceState(state);
    }

    /**
     * Sets the flag before showing the overlay so a save taken while it is open records it; both
     * callbacks clear the flag and hide the overlay, and only the positive one asks the presenter
     * to discard the route.
     */
    public void displayDiscardAlert() {
        mDiscardDialogShown = true;
        Resources res = getResources();
        mAlertOverlayWidget.setTitle(res.getString(R.string.routes_editor_cancel_title));
        mAlertOverlayWidget.setMessage(res.getString(R.string.routes_editor_cancel_message));
        mAlertOverlayWidget.setNegativeText(res.getString(R.string.routes_editor_cancel_aborted));
        mAlertOverlayWidget.setPositiveText(res.getString(R.string.routes_editor_cancel_confirmed));
        mAlertOverlayWidget.setAlertOverlayCallback(new AlertOverlayCallback() {
            @Override
            public void onPositive() {
                mDiscardDialogShown = false;
                mAlertOverlayWidget.setVisibility(GONE);
                mPresenter.requestDiscardRoute();
            }

            @Override
            public void onNegative() {
                mDiscardDialogShown = false;
                mAlertOverlayWidget.setVisibility(GONE);
            }
        });
        mAlertOverlayWidget.setVisibility(VISIBLE);
    }

    /**
     * Opens the save screen for the route as a draft, carrying over whether the edit key marks a
     * new activity.
     */
    public void displayRouteMetadata(final String routeId) {
        boolean isNewMyActivity = isNewMyActivity();
        mNavigator.setNewScreen(getContext(), new RouteKeys.SaveKey(routeId, "draft_planning", isNewMyActivity));
    }

    private boolean isNewMyActivity() {
        return ((RouteKeys.EditKey)getKey(new RouteKeys.EditKey())).isNewMyActivity();
    }

    /**
     * Returns the presenter's discarding state as the back-press result, so whether back is taken
     * over depends on the presenter.
     */
    @Override
    public boolean onBackPressed() {
        return mPresenter.isDiscarding();
    }

    /**
     * Sends the user to sign-up carrying the same SaveKey that displayRouteMetadata would open.
     */
    public void requestSignUp(String routeId) {
        boolean isNewMyActivity = isNewMyActivity();
        RouteKeys.SaveKey saveKey = new RouteKeys.SaveKey(routeId, "draft_planning", isNewMyActivity);
        mNavigator.setNewScreen(getContext(), new LaunchKeys.SignupKey(saveKey));
    }

    public void requestViewFinish() {
        mNavigator.goBack(getContext());
    }

    /**
     * With 0 or 1 points the panel shows its no-points state; from 2 points on it shows the
     * details of gpxModel and whether undo is available.
     */
    public void updateEditRouteDetails(int totalPoints, GPXModel gpxModel, boolean hasUndoPoint) {
        if (totalPoints >= 2) {
            mEditDetailsWidget.displayEditRouteDetails();
            mEditDetailsWidget.setEditRouteDetailsRoute(gpxModel, hasUndoPoint);
        } else {
            mEditDetailsWidget.displayNoPoints();
        }
    }

    /**
     * Outside editing only Cancel is shown. While editing, Discard replaces Cancel, Undo appears
     * from the first point and Save from the second: with totalPoints 1, Undo shows but Save stays
     * hidden.
     */
    public void updateView(int totalPoints, boolean isEditing) {
        if (!isEditing) {
            display(mCancel, true);
            display(mDiscard, false);
            display(mSave, false);
            display(mUndo, false);
            mEditDetailsWidget.displayNoPoints();
        } else {
            display(mDiscard, true);
            display(mCancel, false);
            boolean enoughPointsToSave = totalPoints >= 2;
            display(mSave, enoughPointsToSave);
            boolean atLeastOnePoint = totalPoints > 0;
            display(mUndo, atLeastOnePoint);
        }
    }

    /**
     * Frames the two corner points on the map, passing the toolbar height and the details panel
     * height, each plus the side margin, as offsets so the route is kept clear of those overlays.
     */
    public void setExtent(final Point minPosition, final Point maxPosition) {
        if(mapView != null){
            int margin = DimensUtil.getDimenInPixels(getResources(), R.dimen.discovered_route_margin_side);
            final int toolbarOffsetHeight = mToolbar.getHeight() + margin;
            final int detailsOffsetHeight = mEditDetailsWidget.getHeight() + margin;
            mMapView.moveTo(minPosition, maxPosition, toolbarOffsetHeight, detailsOffsetHeight);
        }
    }

    /**
     * The style is set before drawing so the points are drawn with the requested width, strength
     * and colour.
     */
    public void displayRoute(final List<GPXPoint> points, final float width, final float lineStrength, final String colour) {
        mRouteLayer.setStyle(width, lineStrength, colour);
        mRouteLayer.drawRoute(points);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter is registered before the map is ready so its callbacks have a target; map
        // taps and the data request wait for the map-ready listener, so neither reaches the
        // presenter before the map has loaded.
        mToolbar.setBackButtonActive(false);
        mPresenter.setView(this);
        // Shows the alert again if it was open when state was saved.
        if (mDiscardDialogShown) {
            displayDiscardAlert();
        }

        mMapView.setOnMapReadyListener(() -> {
            // Each map tap becomes a request to add that point to the route.
            mMapView.setOnMapClickListener(point -> mPresenter.requestedAddPoint(point));
            mMapActions.enableLayersButton(true);
            mMapActions.enableRouteStyleButton(true);

            // Get the parameters to this view
            RouteKeys.EditKey key = (RouteKeys.EditKey)getKey(new RouteKeys.EditKey());
            String routeId = getRouteId();

            // Notify the presenter - this will prompt UI updates
            mPresenter.requestData(routeId, key.getPoint());
        });
    }

    /**
     * Cancel and Discard both call requestDiscard; updateView decides which of the two is visible.
     */
    @OnClick(R.id.routes_editor_toolbar_cancel)
    protected void onCancel() {
        // Tell the presenter that we've been cancelled
        mPresenter.requestDiscard();
    }

    @OnClick(R.id.routes_editor_toolbar_discard)
    protected void onDiscard() {
        // Tell the presenter that we're discarding
        mPresenter.requestDiscard();
    }

    @OnClick(R.id.routes_editor_map_actions_offroad_routing)
    protected void onMapOffroadRouting() {
        mPresenter.toggleBetweenPlottedAndRoutedPath();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter is shut down before the parent detaches.
        mPresenter.shutdown();
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.routes_editor_toolbar_save)
    protected void onSave() {
        // Tell the presenter that we want to save what we've got
        mPresenter.requestSave(getRouteId());
    }

    @OnClick(R.id.routes_editor_toolbar_undo)
    protected void onUndo() {
        // Tell the presenter that we want to undo the last point
        mPresenter.requestUndoPoint();
    }

    @OnClick(R.id.routes_editor_map_actions_layers)
    protected void onLayerRequested() {
        mNavigator.replaceScreen(getContext(), new HomeKeys.BaseMapChooserKey());
    }

    /**
     * INVISIBLE rather than GONE keeps each button's space, so the remaining toolbar buttons do
     * not shift when others are hidden.
     */
    private void display(final View v, final boolean shouldDisplay) {
        if (shouldDisplay) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Read from the EditKey this screen was opened with, afresh on each call.
     */
    private String getRouteId() {
        return ((RouteKeys.EditKey)getKey(new RouteKeys.EditKey())).getRouteId();
    }

    public ActivityType getActivityTypeSelected() {
        return ((RouteKeys.EditKey)getKey(new RouteKeys.EditKey())).getActivityType();
    }

    public void enableRouteStyleButton(boolean enable) {
        mMapActions.enableRouteStyleButton(enable);
    }

    @OnClick(R.id.routes_editor_map_actions_route_style)
    protected void onRouteStyleRequested() {
        mNavigator.setNewScreen(getContext(), new RouteKeys.GpxRouteStylingKey(getRouteId()));
    }

    /**
     * Marks the off-road routing button selected when off-road routing is the active plotting
     * mode.
     */
    public void onOffroadRoutingPlottingKindChanged(boolean offroadRouteEnabled) {
        mMapActions.setSelected(mMapOffroadRouting, offroadRouteEnabled);
    }

    public void onOffroadRoutingError(int errorMessage) {
        // errorMessage is a string resource id, shown as a long toast.
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
    }

    public void onOffroadRoutingEnabled(boolean enabled) {
        if (enabled) {
            mMapActions.enableOffroadRouting();
        } else {
            mMapActions.disableOffroadRouting();
        }
    }
}
