/*
 * Keeps the user's route style in the preferences service and mirrors it to the view. Each change
 * saves one attribute, then rebuilds a full style from all three stored values and passes it to
 * setRouteStyle, with the subscription held in a composite disposable. init fills the view from
 * stored values before attaching listeners, and reset restores the defaults, syncs and refreshes
 * the view. Sync results are only logged.
 */
package uk.co.norralio.cyrilor.routes.style;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.user.preferences.models.RouteStyle;

public class UserRouteStylingPresenter extends RouteStylingPresenter<UserRouteStylingView> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public UserRouteStylingPresenter(RouteStylePreferencesService service) {
        super(service);
    }

    @Override
    public void init() {
        updateUI();
        mView.setListeners();
    }

    void changeRouteColor(final String color) {
        // The value is saved first because syncRouteStyle reads all stored values back, so the new
        // colour must already be stored.
        mRouteStylePreferencesService.saveRouteColor(color);
        syncRouteStyle();
    }

    void changeRouteThickness(final int thickness) {
        mRouteStylePreferencesService.saveRouteThickness(thickness);
        syncRouteStyle();
    }

    void changeRouteOpacity(final float opacity) {
        mRouteStylePreferencesService.saveRouteOpacity(opacity);
        syncRouteStyle();
    }

    private void syncRouteStyle() {
        // Subscribing with an error handler keeps failures from being rethrown; they are logged
        // through Timber instead.
        compositeDisposable.add(mRouteStylePreferencesService.setRouteStyle(getRouteStyle())
                .subscribe(this::routeStyleSynced, this::routeStyleSyncError));
    }

    private RouteStyle getRouteStyle() {
        final RouteStyle routeStyle = new RouteStyle();

        routeStyle.setColor(mRouteStylePreferencesService.getRouteColor());
        routeStyle.setOpacity(mRouteStylePreferencesService.getRouteOpacity());
        routeStyle.setThickness(mRouteStylePreferencesService.getRouteThickness());

        return routeStyle;
    }

    @Override
    protected void resetRouteStyle() {
        // The reset runs before the sync so that getRouteStyle reads the defaults, and updateUI
        // then moves the widgets back to them.
        mRouteStylePreferencesService.resetRouteStyle();
        syncRouteStyle();
        updateUI();
    }

    private void updateUI() {
        mView.updateUI(
                mRouteStylePreferencesService.getRouteColor(),
                mRouteStylePreferencesService.getRouteThickness(),
                mRouteStylePreferencesService.getRouteOpacity());
    }

    private void routeStyleSyncError(Throwable e) {
        Timber.e(e, "routeStyleSyncError");
    }

    private void routeStyleSynced() {
        Timber.d("routeStyleSynced");
    }

}
