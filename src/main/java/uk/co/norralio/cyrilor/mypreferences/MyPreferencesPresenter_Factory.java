/*
 * Builds MyPreferencesPresenter for Dagger. get() asks the provider for a sync use case and passes
 * it to the presenter's constructor, so each get() returns a new presenter. create wraps a
 * provider in a factory, and newInstance builds one presenter from a use case already in hand.
 */
package uk.co.norralio.cyrilor.mypreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.user.preferences.SyncUserPreferencesUseCase;

public final class MyPreferencesPresenter_Factory implements Factory<MyPreferencesPresenter> {
  private final Provider<SyncUserPreferencesUseCase> syncUserPreferencesUseCaseProvider;

  public MyPreferencesPresenter_Factory(
      Provider<SyncUserPreferencesUseCase> syncUserPreferencesUseCaseProvider) {
    this.syncUserPreferencesUseCaseProvider = syncUserPreferencesUseCaseProvider;
  }

  @Override
  public MyPreferencesPresenter get() {
    return newInstance(syncUserPreferencesUseCaseProvider.get());
  }

  public static MyPreferencesPresenter_Factory create(
      Provider<SyncUserPreferencesUseCase> syncUserPreferencesUseCaseProvider) {
    return new MyPreferencesPresenter_Factory(syncUserPreferencesUseCaseProvider);
  }

  public static MyPreferencesPresenter newInstance(
      SyncUserPreferencesUseCase syncUserPreferencesUseCase) {
    return new MyPreferencesPresenter(syncUserPreferencesUseCase);
  }
}
