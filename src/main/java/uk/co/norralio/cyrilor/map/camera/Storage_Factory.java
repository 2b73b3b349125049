/*
 * Builds Storage instances for Dagger. get takes a Context from the provider on each call and
 * makes a new Storage from it. create and newInstance offer the same steps as static methods.
 */
package uk.co.norralio.cyrilor.map.camera;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Storage_Factory implements Factory<Storage> {
  private final Provider<Context> contextProvider;

  public Storage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Storage get() {
    return newInstance(contextProvider.get());
  }

  public static Storage_Factory create(Provider<Context> contextProvider) {
    return new Storage_Factory(contextProvider);
  }

  public static Storage newInstance(Context context) {
    return new Storage(context);
  }
}
