/*
 * Supplies a SensorService by taking an Android Context from its provider and handing it to the
 * module's provideSensorService, wrapped in a not-null check. Nothing is cached here, so repeated
 * get calls repeat both the Context lookup and the module call.
 */
package uk.co.norralio.cyrilor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.sensor.SensorService;

public final class Module_ProvideSensorServiceFactory implements Factory<SensorService> {
  private final Module module;

  private final Provider<Context> contextProvider;

  public Module_ProvideSensorServiceFactory(Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorService get() {
    return provideSensorService(module, contextProvider.get());
  }

  public static Module_ProvideSensorServiceFactory create(Module module, Provider<Context> contextProvider) {
    return new Module_ProvideSensorServiceFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException carrying the message below if the module method returns null.
   */
  public static SensorService provideSensorService(Module instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideSensorService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
