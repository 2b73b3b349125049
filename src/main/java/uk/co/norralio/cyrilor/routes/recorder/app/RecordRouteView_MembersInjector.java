/*
 * Fills the injectable fields of a RecordRouteView from eight providers, one per field.
 * injectMembers pulls a value from each provider and hands it to a setter. The first three go
 * through the PermissionView and BaseMapView injectors, which set the fields those parents
 * declare. The other five go through the static inject methods below, which assign the view's own
 * fields directly. Two separate Navigator providers feed two different fields: navigator on the
 * permission side and mNavigator on the recording view.
 */
package uk.co.norralio.cyrilor.routes.recorder.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.base.PermissionView_MembersInjector;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.mapbox.BaseMapView_MembersInjector;
import uk.co.norralio.cyrilor.mapbox.RouteLayer;
import uk.co.norralio.cyrilor.widgets.compass.CompassService;

/**
 * Holds the providers only; no value is fetched until injectMembers runs, so each injection call
 * gets whatever its providers return at that moment.
 */
public final class RecordRouteView_MembersInjector implements MembersInjector<RecordRouteView> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveStyle> mActiveStyleProvider;

  private final Provider<BasemapCatalog> basemapCatalogProvider;

  private final Provider<AlertService> mAlertServiceProvider;

  private final Provider<RecordRoutePresenter> mPresenterProvider;

  private final Provider<RouteLayer> mRouteLayerProvider;

  private final Provider<CompassService> mCompassServiceProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public RecordRouteView_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ActiveStyle> mActiveStyleProvider,
      Provider<BasemapCatalog> basemapCatalogProvider,
      Provider<AlertService> mAlertServiceProvider,
      Provider<RecordRoutePresenter> mPresenterProvider,
      Provider<RouteLayer> mRouteLayerProvider,
      Provider<CompassService> mCompassServiceProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mActiveStyleProvider = mActiveStyleProvider;
    this.basemapCatalogProvider = basemapCatalogProvider;
    this.mAlertServiceProvider = mAlertServiceProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRouteLayerProvider = mRouteLayerProvider;
    this.mCompassServiceProvider = mCompassServiceProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  /**
   * Static factory equal to the constructor, with the same parameter order; swapping two
   * same-typed arguments such as the two Navigator providers would still compile but wire the
   * wrong field.
   */
  public static MembersInjector<RecordRouteView> create(
      Provider<Navigator> navigatorProvider,
      Provider<ActiveStyle> mActiveStyleProvider,
      Provider<BasemapCatalog> basemapCatalogProvider,
      Provider<AlertService> mAlertServiceProvider,
      Provider<RecordRoutePresenter> mPresenterProvider,
      Provider<RouteLayer> mRouteLayerProvider,
      Provider<CompassService> mCompassServiceProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new RecordRouteView_MembersInjector(navigatorProvider, mActiveStyleProvider, basemapCatalogProvider, mAlertServiceProvider, mPresenterProvider, mRouteLayerProvider, mCompassServiceProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(RecordRouteView instance) {
    // Parent-declared fields are set first, then this view's own; each get() is called once per
    // injection, so providers that create new objects give every injected view its own instance.
    PermissionView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMapView_MembersInjector.injectMActiveStyle(instance, mActiveStyleProvider.get());
    BaseMapView_MembersInjector.injectBasemapCatalog(instance, basemapCatalogProvider.get());
    injectMAlertService(instance, mAlertServiceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRouteLayer(instance, mRouteLayerProvider.get());
    injectMCompassService(instance, mCompassServiceProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the field in RecordRouteView must
   * not be private; these static methods can also be called alone to set a single field, for
   * instance in a test.
   */
  public static void injectMAlertService(RecordRouteView instance, AlertService mAlertService) {
    instance.mAlertService = mAlertService;
  }

  public static void injectMPresenter(RecordRouteView instance, RecordRoutePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMRouteLayer(RecordRouteView instance, RouteLayer mRouteLayer) {
    instance.mRouteLayer = mRouteLayer;
  }

  public static void injectMCompassService(RecordRouteView instance,
      CompassService mCompassService) {
    instance.mCompassService = mCompassService;
  }

  public static void injectMNavigator(RecordRouteView instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
