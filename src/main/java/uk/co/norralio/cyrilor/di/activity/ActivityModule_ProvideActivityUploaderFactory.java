/*
 * Supplies a TrailUploader for Activity items by fetching the application Context and passing it
 * to the module's provideActivityUploader method. Nothing is kept between calls, so each get()
 * asks the provider and the module again, and a null result is rejected with an exception.
 */
package uk.co.norralio.cyrilor.di.activity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.activities.model.activity.Activity;
import uk.co.norralio.trail.core.worker.upload.TrailUploader;

public final class ActivityModule_ProvideActivityUploaderFactory implements Factory<TrailUploader<Activity>> {
  private final ActivityModule module;

  private final Provider<Context> applicationContextProvider;

  public ActivityModule_ProvideActivityUploaderFactory(ActivityModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public TrailUploader<Activity> get() {
    // The Context is read from its provider on each call rather than stored in a field.
    return provideActivityUploader(module, applicationContextProvider.get());
  }

  public static ActivityModule_ProvideActivityUploaderFactory create(ActivityModule module,
      Provider<Context> applicationContextProvider) {
    return new ActivityModule_ProvideActivityUploaderFactory(module, applicationContextProvider);
  }

  /**
   * Static path for callers that already hold a Context; a null from the module makes
   * checkNotNullFromProvides throw.
   */
  public static TrailUploader<Activity> provideActivityUploader(ActivityModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityUploader(appContext));
  }
}
