/*
 * Creates RouteDetailsCardWidgetPresenter for Dagger from a provider of the speed preference
 * provider. get reads that provider on every call and builds a new presenter through newInstance,
 * so the factory itself holds no instance. create wraps a provider in a new factory.
 */
package uk.co.norralio.cyrilor.routes;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;

public final class RouteDetailsCardWidgetPresenter_Factory implements Factory<RouteDetailsCardWidgetPresenter> {
  private final Provider<SpeedPreferenceProvider> speedPreferenceProvider;

  public RouteDetailsCardWidgetPresenter_Factory(
      Provider<SpeedPreferenceProvider> speedPreferenceProvider) {
    this.speedPreferenceProvider = speedPreferenceProvider;
  }

  @Override
  public RouteDetailsCardWidgetPresenter get() {
    return newInstance(speedPreferenceProvider.get());
  }

  public static RouteDetailsCardWidgetPresenter_Factory create(
      Provider<SpeedPreferenceProvider> speedPreferenceProvider) {
    return new RouteDetailsCardWidgetPresenter_Factory(speedPreferenceProvider);
  }

  public static RouteDetailsCardWidgetPresenter newInstance(
      SpeedPreferenceProvider speedPreferenceProvider) {
    return new RouteDetailsCardWidgetPresenter(speedPreferenceProvider);
  }
}
