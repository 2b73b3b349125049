/*
 * Builds FollowRouteNotification instances for the Dagger graph from providers of its three
 * constructor dependencies. get() asks each provider for a value on every call and passes the
 * values to newInstance, which calls the constructor directly. create() only wraps the providers.
 * Each get() call constructs a new object here.
 */
package uk.co.norralio.cyrilor.routes.follow.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;

public final class FollowRouteNotification_Factory implements Factory<FollowRouteNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  public FollowRouteNotification_Factory(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
  }

  @Override
  public FollowRouteNotification get() {
    return newInstance(
        contextProvider.get(),
        notificationManagerProvider.get(),
        unitPreferenceProvider.get());
  }

  public static FollowRouteNotification_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    return new FollowRouteNotification_Factory(
        contextProvider, notificationManagerProvider, unitPreferenceProvider);
  }

  /**
   * Skips the providers entirely, so the constructor's null checks apply straight to the arguments
   * given.
   */
  public static FollowRouteNotification newInstance(
      Context context,
      NotificationManager notificationManager,
      UnitPreferenceProvider unitPreferenceProvider) {
    return new FollowRouteNotification(context, notificationManager, unitPreferenceProvider);
  }
}
