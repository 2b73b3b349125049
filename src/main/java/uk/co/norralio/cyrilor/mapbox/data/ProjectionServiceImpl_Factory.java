/*
 * Supplies ProjectionServiceImpl instances to Dagger from a single Context provider.
 */
package uk.co.norralio.cyrilor.mapbox.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectionServiceImpl_Factory implements Factory<ProjectionServiceImpl> {
  private final Provider<Context> contextProvider;

  public ProjectionServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProjectionServiceImpl get() {
    // Each call builds a new ProjectionServiceImpl, which repeats the shift-file check and creates
    // three new PJ objects, so repeated calls are not cheap.
    return newInstance(contextProvider.get());
  }

  public static ProjectionServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new ProjectionServiceImpl_Factory(contextProvider);
  }

  public static ProjectionServiceImpl newInstance(Context context) {
    return new ProjectionServiceImpl(context);
  }
}
