/*
 * Runs the GPX route styling screen. It gets its navigator and presenter injected, hands itself to
 * the presenter as the view, and asks for the route's stored style only on first creation.
 * getRouteStyle turns the colour, thickness and opacity widgets into a RouteStyle that the
 * presenter writes when saving. The route id comes from the navigator's current screen key, and
 * the Done button passes it to the presenter.
 */
package uk.co.norralio.cyrilor.routes.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.user.preferences.models.RouteStyle;

public class GpxRouteStylingFragment extends RouteStylingFragment implements GpxRouteStylingView {

    private static final String STATE_IS_INITIALIZED = GpxRouteStylingFragment.class.getSimpleName() + "isInitialized";
    /**
     * True once the fragment has been saved. onSaveInstanceState always writes true, so a
     * recreated fragment skips requestData and the presenter is not asked to load the style again.
     */
    private boolean mInitialized;

    @Inject Navigator mNavigator;
    @Inject GpxRouteStylingPresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs before the base view is built, so mNavigator and mPresenter are set by
        // the time onViewCreated uses them.
        CyriLorApplication.getInstance(inflater.getContext())
                .getAppComponent()
                .inject(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            mInitialized = savedInstanceState.getBoolean(STATE_IS_INITIALIZED, false);
        }

        mDone.setVisibility(View.VISIBLE);

        // setView must come before requestData, because the presenter's load callback calls back
        // into mView.
        mPresenter.setView(this);
        mPresenter.init();

        if (!mInitialized) {
            mPresenter.requestData(getRouteId());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_IS_INITIALIZED, true);
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending load or save, so a save still running when the view is destroyed
        // never reports back to it.
        mPresenter.shutdown();
        super.onDestroyView();
    }

    @Override
    public RouteStyle getRouteStyle() {
        RouteStyle routeStyle = new RouteStyle();
        routeStyle.setColor(mRouteColorGroup.getCurrentColor());
        routeStyle.setThickness(mRouteThicknessGroup.getCurrentThickness());
        routeStyle.setOpacity(mRouteTransparencyWidget.getCurrentOpacity());

        return routeStyle;
    }

    @Override
    protected void resetRouteStyle() {
        mPresenter.resetRouteStyle();
    }

    @OnClick(R.id.route_styling_toolbar_done)
    protected void onDone() {
        mPresenter.onDone(getRouteId());
    }

    private String getRouteId() {
        // Casts the navigator's current screen to a GpxRouteStylingKey, so any other key type
        // throws ClassCastException. A null or empty id makes the presenter use the planning draft
        // instead of a stored file.
        return ((RouteKeys.GpxRouteStylingKey) mNavigator.getScreen(getContext())).getRouteId();
    }

    @Override
    protected void onRouteColorChanged(String color) {
    }

    @Override
    protected void onRouteThicknessChanged(int width) {
    }

    @Override
    protected void onRouteOpacityChanged(int progress) {
    }

    @Override
    public void goBack() {
        mNavigator.goBack(getContext());
    }
}
