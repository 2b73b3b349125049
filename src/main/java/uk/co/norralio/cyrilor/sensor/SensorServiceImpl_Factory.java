/*
 * Supplies SensorServiceImpl objects for Dagger. get takes a Context from the provider and passes
 * it to newInstance, which calls the constructor. create is the static way to build the factory
 * from a provider.
 */
package uk.co.norralio.cyrilor.sensor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorServiceImpl_Factory implements Factory<SensorServiceImpl> {
  private final Provider<Context> contextProvider;

  public SensorServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SensorServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new SensorServiceImpl_Factory(contextProvider);
  }

  public static SensorServiceImpl newInstance(Context context) {
    return new SensorServiceImpl(context);
  }
}
