/*
 * Supplies the display density as a boxed Float. get reads a Context from its provider and
 * delegates to the module, which returns the density of that context's resources. The module
 * method is unscoped, so the value is read afresh on each call.
 */
package uk.co.norralio.cyrilor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePixelRatioFactory implements Factory<Float> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePixelRatioFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Float get() {
    return providePixelRatio(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidePixelRatioFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePixelRatioFactory(module, contextProvider);
  }

  /**
   * Returns a primitive, so unlike the other static helpers it applies no null check; the boxing
   * to Float happens in get.
   */
  public static float providePixelRatio(ApplicationModule instance, Context context) {
    return instance.providePixelRatio(context);
  }
}
