/*
 * Fills the injectable fields of a BaseMapView from three providers: a Navigator, an ActiveStyle
 * and a BasemapCatalog. injectMembers reads each provider once per call and writes the values in
 * that order, and the static inject methods let other code set a single field directly.
 */
package uk.co.norralio.cyrilor.mapbox;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.base.PermissionView_MembersInjector;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;

public final class BaseMapView_MembersInjector implements MembersInjector<BaseMapView> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveStyle> mActiveStyleProvider;

  private final Provider<BasemapCatalog> basemapCatalogProvider;

  public BaseMapView_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ActiveStyle> mActiveStyleProvider,
      Provider<BasemapCatalog> basemapCatalogProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mActiveStyleProvider = mActiveStyleProvider;
    this.basemapCatalogProvider = basemapCatalogProvider;
  }

  public static MembersInjector<BaseMapView> create(
      Provider<Navigator> navigatorProvider,
      Provider<ActiveStyle> mActiveStyleProvider,
      Provider<BasemapCatalog> basemapCatalogProvider) {
    return new BaseMapView_MembersInjector(
        navigatorProvider, mActiveStyleProvider, basemapCatalogProvider);
  }

  @Override
  public void injectMembers(BaseMapView instance) {
    // The navigator is written through PermissionView_MembersInjector's static setter, not one
    // declared here, so any change to how that field is set belongs there.
    PermissionView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMActiveStyle(instance, mActiveStyleProvider.get());
    injectBasemapCatalog(instance, basemapCatalogProvider.get());
  }

  /**
   * Plain field writes with no null check; a later call overwrites the earlier value.
   */
  public static void injectMActiveStyle(BaseMapView instance, ActiveStyle mActiveStyle) {
    instance.mActiveStyle = mActiveStyle;
  }

  public static void injectBasemapCatalog(BaseMapView instance, BasemapCatalog basemapCatalog) {
    instance.basemapCatalog = basemapCatalog;
  }
}
