/*
 * Builds MyPreferencesViewModel objects for Dagger from a SyncUserPreferencesUseCase and a
 * CompassService. get pulls both dependencies from the stored providers and passes them to
 * newInstance, which calls the constructor, so every get yields a new view model.
 */
package uk.co.norralio.cyrilor.preferences.mypreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.user.preferences.SyncUserPreferencesUseCase;
import uk.co.norralio.cyrilor.widgets.compass.CompassService;

public final class MyPreferencesViewModel_Factory implements Factory<MyPreferencesViewModel> {
  private final Provider<SyncUserPreferencesUseCase> mSyncUserPreferencesUseCaseProvider;

  private final Provider<CompassService> compassServiceProvider;

  public MyPreferencesViewModel_Factory(
      Provider<SyncUserPreferencesUseCase> mSyncUserPreferencesUseCaseProvider,
      Provider<CompassService> compassServiceProvider) {
    this.mSyncUserPreferencesUseCaseProvider = mSyncUserPreferencesUseCaseProvider;
    this.compassServiceProvider = compassServiceProvider;
  }

  /**
   * The use case provider is queried before the compass service provider, matching the
   * constructor's argument order.
   */
  @Override
  public MyPreferencesViewModel get() {
    return newInstance(mSyncUserPreferencesUseCaseProvider.get(), compassServiceProvider.get());
  }

  public static MyPreferencesViewModel_Factory create(
      Provider<SyncUserPreferencesUseCase> mSyncUserPreferencesUseCaseProvider,
      Provider<CompassService> compassServiceProvider) {
    return new MyPreferencesViewModel_Factory(mSyncUserPreferencesUseCaseProvider, compassServiceProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold both dependencies can construct
   * the view model directly.
   */
  public static MyPreferencesViewModel newInstance(
      SyncUserPreferencesUseCase mSyncUserPreferencesUseCase, CompassService compassService) {
    return new MyPreferencesViewModel(mSyncUserPreferencesUseCase, compassService);
  }
}
