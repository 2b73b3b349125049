/*
 * Creates AnalyticsLibrary objects for Dagger from a Context provider and an AnalyticsService
 * provider. get resolves both providers on every call and hands the values to newInstance.
 * newInstance calls the constructor with the context first and the service second.
 */
package uk.co.norralio.cyrilor.analytics.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;

public final class AnalyticsLibrary_Factory implements Factory<AnalyticsLibrary> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public AnalyticsLibrary_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AnalyticsLibrary get() {
    // Both providers are asked again on each call, so any sharing of instances comes from the
    // providers' own scoping.
    return newInstance(contextProvider.get(), analyticsServiceProvider.get());
  }

  public static AnalyticsLibrary_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Stores the providers only; nothing is resolved here.
    return new AnalyticsLibrary_Factory(contextProvider, analyticsServiceProvider);
  }

  public static AnalyticsLibrary newInstance(Context context,
      AnalyticsService analyticsService) {
    // Usable directly when both dependencies are already at hand.
    return new AnalyticsLibrary(context, analyticsService);
  }
}
