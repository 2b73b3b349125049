/*
 * Supplies the AnalyticsService by calling AnalyticsModule.provideAnalyticsService with an Android
 * Context resolved from a provider on each get(). The result passes through
 * checkNotNullFromProvides, which throws NullPointerException on null. Nothing is cached here, so
 * repeated get() calls run the module method again.
 */
package uk.co.norralio.cyrilor.analytics.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;

public final class AnalyticsModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsServiceFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    // Only the provider is stored; the Context itself is fetched at each get().
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsServiceFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsServiceFactory(module, contextProvider);
  }

  public static AnalyticsService provideAnalyticsService(AnalyticsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(context));
  }
}
