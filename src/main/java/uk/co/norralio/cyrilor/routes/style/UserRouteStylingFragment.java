/*
 * Screen for the user's own route style: it turns colour, thickness and opacity edits from the
 * inherited widgets into presenter calls, remembers which of the three were touched, and reports
 * the final choice to analytics when the user backs out. Dependencies are injected in
 * onCreateView, then onViewCreated binds and starts the presenter, and onDestroyView shuts it
 * down. The three changed flags are its only state of its own, and they survive recreation through
 * the saved-state bundle.
 */
package uk.co.norralio.cyrilor.routes.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.cyrilor.analytics.EventName;
import uk.co.norralio.cyrilor.analytics.ParameterKey;
import uk.co.norralio.cyrilor.flow.BackHandler;

public class UserRouteStylingFragment extends RouteStylingFragment implements UserRouteStylingView, BackHandler {

    /**
     * Keys for the changed flags in the saved-state bundle are the simple class name with a suffix
     * and no separator, e.g. "UserRouteStylingFragmentcolorChanged".
     */
    private static final String STATE_COLOR_CHANGED = UserRouteStylingFragment.class.getSimpleName() + "colorChanged";
    private static final String STATE_THICKNESS_CHANGED = UserRouteStylingFragment.class.getSimpleName() + "thicknessChanged";
    private static final String STATE_OPACITY_CHANGED = UserRouteStylingFragment.class.getSimpleName() + "opacityChanged";

    @Inject
    UserRouteStylingPresenter mPresenter;

    @Inject
    AnalyticsService mAnalyticsService;

    /**
     * Each flag is set by its change callback and is never cleared in this class, so once any is
     * true, leaving the screen sends the analytics event.
     */
    private boolean mColorChanged;
    private boolean mThicknessChanged;
    private boolean mOpacityChanged;

    @Override
    protected void onRouteColorChanged(final String color) {
        // The presenter saves the value first, and the flag only marks that the colour was
        // touched, not that it now differs from what was stored before.
        mPresenter.changeRouteColor(color);
        mColorChanged = true;
    }

    @Override
    protected void onRouteThicknessChanged(final int thickness) {
        mPresenter.changeRouteThickness(thickness);
        mThicknessChanged = true;
    }

    @Override
    protected void onRouteOpacityChanged(final int opacity) {
        // Passes the transparency widget's current opacity, widened from int to the presenter's
        // float parameter.
        mPresenter.changeRouteOpacity(mRouteTransparencyWidget.getCurrentOpacity());
        mOpacityChanged = true;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Injection has to run before super.onCreateView and before onViewCreated, which calls
        // mPresenter; without it mPresenter would still be null there.
        CyriLorApplication.getInstance(inflater.getContext()).getAppComponent().inject(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only a recreated fragment restores the flags; on first creation they stay false.
        if (savedInstanceState != null) {
            mColorChanged = savedInstanceState.getBoolean(STATE_COLOR_CHANGED, false);
            mThicknessChanged = savedInstanceState.getBoolean(STATE_THICKNESS_CHANGED, false);
            mOpacityChanged = savedInstanceState.getBoolean(STATE_OPACITY_CHANGED, true);
        }

        mInfo.setVisibility(View.VISIBLE);

        // setView has to come before init, because init calls mView.updateUI and
        // mView.setListeners.
        mPresenter.setView(this);
        mPresenter.init();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_COLOR_CHANGED, mColorChanged);
        outState.putBoolean(STATE_THICKNESS_CHANGED, mThicknessChanged);
        outState.putBoolean(STATE_OPACITY_CHANGED, mOpacityChanged);
    }

    @Override
    public void onDestroyView() {
        // Pairs with setView and init in onViewCreated, so each view lifetime starts and stops the
        // presenter once.
        mPresenter.shutdown();
        super.onDestroyView();
    }

    @Override
    protected void resetRouteStyle() {
        mPresenter.resetRouteStyle();
    }

    @Override
    public boolean onBackPressed() {
        // Log analytics event for if details were changed
        if (mColorChanged || mThicknessChanged || mOpacityChanged) {
            sendAnalyticsEvent();
        }

        // Returns false whatever the flags are, after the event has or has not been sent.
        return false;
    }

    /**
     * Reads what the widgets show at the moment of leaving rather than values from each change, so
     * only the final style is reported.
     */
    private void sendAnalyticsEvent() {

        // Transparency goes out as the widget's formatted value and thickness as its raw current
        // value, both as decimal strings.
        int opacity = mRouteTransparencyWidget.getFormattedOpacity();
        int thickness = mRouteThicknessGroup.getCurrentThickness();
        String color = getColorForAnalytics(mRouteColorGroup.getCurrentColor());

        AnalyticsEvent event = new AnalyticsEvent(EventName.RouteStylingChanged);
        event.addParameter(ParameterKey.Transparency, String.valueOf(opacity));
        event.addParameter(ParameterKey.Thickness, String.valueOf(thickness));
        event.addParameter(ParameterKey.Color, color);

        mAnalyticsService.sendEvent(event.toEvent(getContext()));

    }

    /**
     * Maps a colour value to its analytics label by position, because the two resource arrays are
     * parallel: if colorHex equals colorArray[2], analyticsArray[2] is returned. Matching uses
     * String.equals, so case and format have to match exactly.
     */
    private String getColorForAnalytics(String colorHex) {

        // Get colors from xml
        String[] colorArray = getResources().getStringArray(R.array.route_styling_colors);
        String[] analyticsArray = getResources().getStringArray(R.array.analytics_route_styling_colors);

        if (colorArray.length != analyticsArray.length) {
            return ""; // Cannot send analytics if data not set up correctly in xml
        }

        for (int i = 0; i < colorArray.length; i++) {

            // If colour matches selection
            if (colorHex.equals(colorArray[i])) {
                return analyticsArray[i];
            }
        }

        // When no entry matches, an empty label is sent rather than the raw colour value.
        return "";

    }
}
