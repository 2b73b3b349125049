/*
 * Turns HomeLocationModule.providesHomeLocationCreator into a Dagger Factory. get() reads the
 * pixel ratio from its provider and passes it, with the module, to the static helper, which calls
 * the module method and so builds a new area creator each time. create() builds the factory from a
 * module and a provider.
 */
package uk.co.norralio.cyrilor.homelocation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationAreaCreator;

public final class HomeLocationModule_ProvidesHomeLocationCreatorFactory implements Factory<HomeLocationAreaCreator> {
  private final HomeLocationModule module;

  /**
   * The provider yields a boxed Float, which is unboxed when passed to the float parameter, so a
   * null from it would throw NullPointerException there.
   */
  private final Provider<Float> pixelRatioProvider;

  public HomeLocationModule_ProvidesHomeLocationCreatorFactory(HomeLocationModule module,
      Provider<Float> pixelRatioProvider) {
    this.module = module;
    this.pixelRatioProvider = pixelRatioProvider;
  }

  @Override
  public HomeLocationAreaCreator get() {
    // Reads the ratio afresh on each call, so a rebound value reaches later creators.
    return providesHomeLocationCreator(module, pixelRatioProvider.get());
  }

  public static HomeLocationModule_ProvidesHomeLocationCreatorFactory create(
      HomeLocationModule module, Provider<Float> pixelRatioProvider) {
    return new HomeLocationModule_ProvidesHomeLocationCreatorFactory(module, pixelRatioProvider);
  }

  public static HomeLocationAreaCreator providesHomeLocationCreator(HomeLocationModule instance,
      float pixelRatio) {
    // Guards the non-@Nullable binding by throwing NullPointerException with this message on null.
    return Preconditions.checkNotNull(instance.providesHomeLocationCreator(pixelRatio), "Cannot return null from a non-@Nullable @Provides method");
  }
}
