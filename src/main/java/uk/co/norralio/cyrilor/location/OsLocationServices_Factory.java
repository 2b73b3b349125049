/*
 * Builds OsLocationServices objects for injection: each get() asks the two held Providers for a
 * Context and a SchedulerProvider and hands them to the constructor through newInstance.
 */
package uk.co.norralio.cyrilor.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.rx.scheduler.SchedulerProvider;

public final class OsLocationServices_Factory implements Factory<OsLocationServices> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OsLocationServices_Factory(
      Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OsLocationServices get() {
    // Both providers are queried again on every call and a new OsLocationServices is constructed
    // each time, since this factory stores no instance; any reuse depends on what the providers
    // return.
    return newInstance(contextProvider.get(), schedulerProvider.get());
  }

  public static OsLocationServices_Factory create(
      Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new OsLocationServices_Factory(contextProvider, schedulerProvider);
  }

  public static OsLocationServices newInstance(
      Context context, SchedulerProvider scheduler) {
    return new OsLocationServices(context, scheduler);
  }
}
