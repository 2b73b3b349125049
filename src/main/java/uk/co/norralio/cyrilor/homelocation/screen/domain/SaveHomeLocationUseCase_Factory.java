/*
 * Creates SaveHomeLocationUseCase objects for Dagger, each wrapping the HomeLocationService that
 * its single provider returns when get() is called.
 */
package uk.co.norralio.cyrilor.homelocation.screen.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.homelocation.api.HomeLocationService;

public final class SaveHomeLocationUseCase_Factory implements Factory<SaveHomeLocationUseCase> {
  private final Provider<HomeLocationService> homeLocationServiceProvider;

  public SaveHomeLocationUseCase_Factory(
      Provider<HomeLocationService> homeLocationServiceProvider) {
    this.homeLocationServiceProvider = homeLocationServiceProvider;
  }

  @Override
  public SaveHomeLocationUseCase get() {
    // The provider is resolved only here, not in the constructor, so creating the factory does not
    // create a HomeLocationService.
    return newInstance(homeLocationServiceProvider.get());
  }

  public static SaveHomeLocationUseCase_Factory create(
      Provider<HomeLocationService> homeLocationServiceProvider) {
    return new SaveHomeLocationUseCase_Factory(homeLocationServiceProvider);
  }

  public static SaveHomeLocationUseCase newInstance(HomeLocationService homeLocationService) {
    return new SaveHomeLocationUseCase(homeLocationService);
  }
}
