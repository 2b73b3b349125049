/*
 * Hosts the AR screen: a camera preview at the bottom of the R.id.ar_preview container, with an
 * ArPreview overlay drawn on top of it. On every start the injected ArPresenter receives this
 * fragment as its ArView, together with the fragment lifecycle, and is then asked to refresh
 * places. The ArView methods create the two previews and feed the overlay sensor data and items.
 * When the camera preview reports its field of view through onCameraReady, the angles go to the
 * overlay so it can map degrees to pixels. The camera preview is torn down on pause, and both
 * previews are torn down when the view is destroyed.
 */
package uk.co.norralio.cyrilor.ar.app.arpreview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import uk.co.norralio.analytics.AnalyticsScreenProps;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.ar.app.ArKeys;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.util.PermissionsUtil;
import uk.co.norralio.cyrilor.widgets.ArItemWidget;

@AndroidEntryPoint
public class ArFragment extends Hilt_ArFragment implements ArView, CameraCallback {

    /**
     * Package-visible so the injector can assign it; it is used first in onStart.
     */
    @Inject ArPresenter mPresenter;
    @Inject
    Navigator mNavigator;

    private CameraPreview mCameraPreview;
    private ArPreview mArPreview;
    /**
     * Shared wrap-content params, used whenever the overlay is added to the container.
     */
    private final ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    @BindView(R.id.ar_preview) ViewGroup mViewGroup;

    public ArFragment() {
    }

    public AnalyticsScreenProps getAnalyticsScreenProps() {
        return new AnalyticsScreenProps(getString(R.string.screen_name_ar_viewer), this.getClass().getSimpleName());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.ar_viewer_view);
    }

    public void onStart() {
        super.onStart();
        // Runs on every start, so the presenter is initialised again after each stop and start,
        // with the current lifecycle.
        this.mPresenter.init(this, this.getLifecycle());
        this.mPresenter.refreshArPlaces();
    }

    public void onPause() {
        // Releasing nulls the field, which lets a later initCameraPreview build and add a fresh
        // preview.
        this.releaseCameraPreview();
        super.onPause();
    }

    public void onDestroyView() {
        // Removes both previews from the container before dropping the references, because the
        // container belongs to the view being destroyed.
        this.mViewGroup.removeAllViews();
        if (this.mCameraPreview != null) {
            this.mCameraPreview.stopPreview();
            this.mCameraPreview = null;
        }

        // With the overlay gone, updateRotationVector and setItemsForDisplay do nothing until
        // initArPreview runs again.
        this.mArPreview = null;
        super.onDestroyView();
    }

    private void releaseCameraPreview() {
        if (this.mCameraPreview != null) {
            this.mCameraPreview.stopPreview();
            this.mViewGroup.removeView(this.mCameraPreview);
            this.mCameraPreview = null;
        }

    }

    public void initCameraPreview() {
        // The null check makes repeated calls harmless while a preview exists.
        if (this.mCameraPreview == null) {
            Context context = this.requireContext();
            this.mCameraPreview = new CameraPreview(context);
            this.mCameraPreview.setListener(this);
            if (!this.mCameraPreview.isAttachedToWindow()) {
                // Index 0 puts the camera preview beneath every other child, so the overlay stays
                // on top.
                this.mViewGroup.addView(this.mCameraPreview, 0);
            }
        }

    }

    public void initArPreview() {
        // Created once per view; the overlay keeps its items and pixel ratios across later calls.
        if (this.mArPreview == null) {
            this.mArPreview = new ArPreview(this.getContext());
            if (!this.mArPreview.isAttachedToWindow()) {
                // Index -1 appends the overlay after the existing children, so it draws above the
                // camera preview.
                this.mViewGroup.addView(this.mArPreview, -1, this.mLayoutParams);
            }
        }
    }

    public void updateRotationVector(float[] rotationVector) {
        // Sensor updates that arrive before initArPreview or after onDestroyView are dropped.
        if (this.mArPreview != null) {
            this.mArPreview.updateRotationVector(rotationVector);
        }
    }

    public void setItemsForDisplay(List<DisplayableItem> itemsForDisplay) {
        if (this.mArPreview != null) {
            this.mArPreview.setItemsForDisplay(itemsForDisplay);
        }
    }

    /**
     * Maps a widget size to the pixel height from the matching dimension resource; LARGE and any
     * other value fall through to the large height, and the int result is widened to float.
     */
    public float getItemPixelSize(ArItemWidget.Size size) {
        int height;
        switch(size) {
        case MEDIUM:
            height = this.getResources().getDimensionPixelSize(R.dimen.ar_poi_widget_height_medium);
            break;
        case SMALL:
            height = this.getResources().getDimensionPixelSize(R.dimen.ar_poi_widget_height_small);
            break;
        default:
            height = this.getResources().getDimensionPixelSize(R.dimen.ar_poi_widget_height_large);
        }

        return (float)height;
    }

    @OnClick(R.id.launch_home)
    protected void onHomeRequested() {
        this.mNavigator.goBack(this.requireActivity());
    }

    @OnClick(R.id.launch_layers)
    protected void onLayerRequested() {
        this.mNavigator.setNewScreen(this.getContext(), new ArKeys.ArLayerChooserKey());
    }

    public void onCameraReady(float horizontal, float vertical) {
        this.setupArPreview(horizontal, vertical);
    }

    private void setupArPreview(float horizontal, float vertical) {
        // Precondition: initArPreview has run before the camera reports ready, because mArPreview
        // is used here directly; the overlay recomputes its degree-to-pixel ratios from these
        // angles.
        this.mArPreview.setCameraAngleInDegree(horizontal, vertical);
        // Adds the overlay back on top only when it is not attached.
        if (!this.mArPreview.isAttachedToWindow()) {
            this.mViewGroup.addView(this.mArPreview, -1, this.mLayoutParams);
        }
    }

    public void showDenyDialog() {
        // Delegates the permission-denied dialog, passing the navigator along.
        PermissionsUtil.showDenyDialog(requireContext(), mNavigator);
    }
}
