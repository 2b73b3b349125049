/*
 * Fills the injected fields of a RouteEditorView from six providers. injectMembers sets the fields
 * declared in superclasses first, the navigator at the permission-view level and the active style
 * and basemap catalog at the base-map level, then the presenter, route layer and navigator
 * declared by RouteEditorView itself. The static inject methods each set one field and can be
 * called on their own.
 */
package uk.co.norralio.cyrilor.routes.editing.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.base.PermissionView_MembersInjector;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.mapbox.BaseMapView_MembersInjector;
import uk.co.norralio.cyrilor.mapbox.RouteLayer;

public final class RouteEditorView_MembersInjector implements MembersInjector<RouteEditorView> {
  /**
   * Two Navigator providers exist because there are two fields: this one feeds the superclass
   * field, mNavigatorProvider feeds RouteEditorView.mNavigator.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveStyle> mActiveStyleProvider;

  private final Provider<BasemapCatalog> basemapCatalogProvider;

  private final Provider<RouteEditorPresenter> mPresenterProvider;

  private final Provider<RouteLayer> mRouteLayerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public RouteEditorView_MembersInjector(
      Provider<Navigator> navigatorProvider, 
      Provider<ActiveStyle> mActiveStyleProvider, 
      Provider<BasemapCatalog> basemapCatalogProvider, 
      Provider<RouteEditorPresenter> mPresenterProvider, 
      Provider<RouteLayer> mRouteLayerProvider, 
      Provider<Navigator> mNavigatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mActiveStyleProvider = mActiveStyleProvider;
    this.basemapCatalogProvider = basemapCatalogProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRouteLayerProvider = mRouteLayerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  /**
   * Same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<RouteEditorView> create(
      Provider<Navigator> navigatorProvider, 
      Provider<ActiveStyle> mActiveStyleProvider, 
      Provider<BasemapCatalog> basemapCatalogProvider, 
      Provider<RouteEditorPresenter> mPresenterProvider, 
      Provider<RouteLayer> mRouteLayerProvider, 
      Provider<Navigator> mNavigatorProvider) {
    return new RouteEditorView_MembersInjector(
        navigatorProvider, 
        mActiveStyleProvider, 
        basemapCatalogProvider, 
        mPresenterProvider, 
        mRouteLayerProvider, 
        mNavigatorProvider);
  }

  @Override
  public void injectMembers(RouteEditorView instance) {
    // Calls get on each provider once per injection; whether that yields a shared or a fresh
    // instance depends on the provider.
    PermissionView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMapView_MembersInjector.injectMActiveStyle(instance, mActiveStyleProvider.get());
    BaseMapView_MembersInjector.injectBasemapCatalog(instance, basemapCatalogProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRouteLayer(instance, mRouteLayerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Writes the field directly, which needs RouteEditorView's injected fields to be visible within
   * the package rather than private.
   */
  public static void injectMPresenter(RouteEditorView instance, RouteEditorPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMRouteLayer(RouteEditorView instance, RouteLayer mRouteLayer) {
    instance.mRouteLayer = mRouteLayer;
  }

  public static void injectMNavigator(RouteEditorView instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
