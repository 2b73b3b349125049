/*
 * Fills the injected fields of a FollowRouteView from Dagger providers. The eight providers are
 * stored by the constructor or by create. injectMembers calls get() on each provider and assigns
 * the base-class fields (navigator, active style and basemap catalog) before the view's own five
 * fields. Each static inject method writes one field directly, which is why those fields cannot be
 * private.
 */
package uk.co.norralio.cyrilor.routes.follow.app;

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

public final class FollowRouteView_MembersInjector implements MembersInjector<FollowRouteView> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveStyle> mActiveStyleProvider;

  private final Provider<BasemapCatalog> basemapCatalogProvider;

  private final Provider<AlertService> mAlertServiceProvider;

  private final Provider<FollowRoutePresenter> mPresenterProvider;

  private final Provider<RouteLayer> mRouteLayerProvider;

  /**
   * Second BasemapCatalog provider, for FollowRouteView's own mBasemapCatalog;
   * basemapCatalogProvider fills the base-class field. Each get() is called separately, so whether
   * both fields hold the same catalog depends on the provider's scope.
   */
  private final Provider<BasemapCatalog> mBasemapCatalogProvider;

  private final Provider<CompassService> mCompassServiceProvider;

  public FollowRouteView_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ActiveStyle> mActiveStyleProvider,
      Provider<BasemapCatalog> basemapCatalogProvider,
      Provider<AlertService> mAlertServiceProvider,
      Provider<FollowRoutePresenter> mPresenterProvider,
      Provider<RouteLayer> mRouteLayerProvider,
      Provider<BasemapCatalog> mBasemapCatalogProvider,
      Provider<CompassService> mCompassServiceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mActiveStyleProvider = mActiveStyleProvider;
    this.basemapCatalogProvider = basemapCatalogProvider;
    this.mAlertServiceProvider = mAlertServiceProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRouteLayerProvider = mRouteLayerProvider;
    this.mBasemapCatalogProvider = mBasemapCatalogProvider;
    this.mCompassServiceProvider = mCompassServiceProvider;
  }

  /**
   * Static factory whose argument order matches the constructor, with the base-class providers
   * first.
   */
  public static MembersInjector<FollowRouteView> create(
      Provider<Navigator> navigatorProvider,
      Provider<ActiveStyle> mActiveStyleProvider,
      Provider<BasemapCatalog> basemapCatalogProvider,
      Provider<AlertService> mAlertServiceProvider,
      Provider<FollowRoutePresenter> mPresenterProvider,
      Provider<RouteLayer> mRouteLayerProvider,
      Provider<BasemapCatalog> mBasemapCatalogProvider,
      Provider<CompassService> mCompassServiceProvider) {
    return new FollowRouteView_MembersInjector(
        navigatorProvider,
        mActiveStyleProvider,
        basemapCatalogProvider,
        mAlertServiceProvider,
        mPresenterProvider,
        mRouteLayerProvider,
        mBasemapCatalogProvider,
        mCompassServiceProvider);
  }

  /**
   * Base-class fields are set first, then this class's fields; get() is called once per provider
   * for each injection.
   */
  @Override
  public void injectMembers(FollowRouteView instance) {
    PermissionView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMapView_MembersInjector.injectMActiveStyle(instance, mActiveStyleProvider.get());
    BaseMapView_MembersInjector.injectBasemapCatalog(instance, basemapCatalogProvider.get());
    injectMAlertService(instance, mAlertServiceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRouteLayer(instance, mRouteLayerProvider.get());
    injectMBasemapCatalog(instance, mBasemapCatalogProvider.get());
    injectMCompassService(instance, mCompassServiceProvider.get());
  }

  /**
   * Each static setter writes one field on the given instance; injectMembers uses them for the
   * view's own fields.
   */
  public static void injectMAlertService(FollowRouteView instance, AlertService mAlertService) {
    instance.mAlertService = mAlertService;
  }

  public static void injectMPresenter(FollowRouteView instance, FollowRoutePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMRouteLayer(FollowRouteView instance, RouteLayer mRouteLayer) {
    instance.mRouteLayer = mRouteLayer;
  }

  public static void injectMBasemapCatalog(FollowRouteView instance,
      BasemapCatalog mBasemapCatalog) {
    instance.mBasemapCatalog = mBasemapCatalog;
  }

  public static void injectMCompassService(FollowRouteView instance,
      CompassService mCompassService) {
    instance.mCompassService = mCompassService;
  }
}
