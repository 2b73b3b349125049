/*
 * Supplies a TrailRemover for Activity items by fetching the application Context and passing it to
 * the module's provideActivityRemover method. Each get() call repeats the Context lookup and the
 * module call, and a null result is rejected with an exception.
 */
package uk.co.norralio.cyrilor.di.activity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.activities.model.activity.Activity;
import uk.co.norralio.trail.core.worker.remove.TrailRemover;

public final class ActivityModule_ProvideActivityRemoverFactory implements Factory<TrailRemover<Activity>> {
  private final ActivityModule module;

  private final Provider<Context> applicationContextProvider;

  public ActivityModule_ProvideActivityRemoverFactory(ActivityModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public TrailRemover<Activity> get() {
    // The Context is read from its provider on each call rather than stored in a field.
    return provideActivityRemover(module, applicationContextProvider.get());
  }

  public static ActivityModule_ProvideActivityRemoverFactory create(ActivityModule module,
      Provider<Context> applicationContextProvider) {
    return new ActivityModule_ProvideActivityRemoverFactory(module, applicationContextProvider);
  }

  /**
   * Static path for callers that already have a Context; any null from the module is turned into
   * an exception by checkNotNullFromProvides.
   */
  public static TrailRemover<Activity> provideActivityRemover(ActivityModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityRemover(appContext));
  }
}
