/*
 * Builds a DataSourceImpl for Dagger from a GeometryService provider. get resolves the provider on
 * each call and passes the result to newInstance, which is the only place that calls the
 * DataSourceImpl constructor.
 */
package uk.co.norralio.cyrilor.routes.map.layer;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.gis.GeometryService;

public final class DataSourceImpl_Factory implements Factory<DataSourceImpl> {
  private final Provider<GeometryService> geometryServiceProvider;

  /**
   * Stores the provider without calling it.
   */
  public DataSourceImpl_Factory(Provider<GeometryService> geometryServiceProvider) {
    this.geometryServiceProvider = geometryServiceProvider;
  }

  @Override
  public DataSourceImpl get() {
    return newInstance(geometryServiceProvider.get());
  }

  public static DataSourceImpl_Factory create(Provider<GeometryService> geometryServiceProvider) {
    return new DataSourceImpl_Factory(geometryServiceProvider);
  }

  public static DataSourceImpl newInstance(GeometryService geometryService) {
    return new DataSourceImpl(geometryService);
  }
}
