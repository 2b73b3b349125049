/*
 * Adapts RecorderModule.providePowerSaveService to the Factory interface. It keeps the module and
 * a Provider of Context. On each get() it fetches a Context, calls the module method and rejects a
 * null result.
 */
package uk.co.norralio.cyrilor.routes.recorder.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.service.PowerSaveService;

public final class RecorderModule_ProvidePowerSaveServiceFactory implements Factory<PowerSaveService> {
  private final RecorderModule module;

  private final Provider<Context> contextProvider;

  public RecorderModule_ProvidePowerSaveServiceFactory(
      RecorderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Keeps no instance, so each call asks the module to build a new PowerSaveService.
   */
  @Override
  public PowerSaveService get() {
    return providePowerSaveService(module, contextProvider.get());
  }

  public static RecorderModule_ProvidePowerSaveServiceFactory create(
      RecorderModule module, Provider<Context> contextProvider) {
    return new RecorderModule_ProvidePowerSaveServiceFactory(module, contextProvider);
  }

  /**
   * Static so the module method can be called without a factory. checkNotNull throws
   * NullPointerException with this message if the module returns null.
   */
  public static PowerSaveService providePowerSaveService(RecorderModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePowerSaveService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
