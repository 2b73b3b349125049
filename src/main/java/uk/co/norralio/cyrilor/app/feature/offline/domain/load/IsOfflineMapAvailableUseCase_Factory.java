/*
 * Supplies IsOfflineMapAvailableUseCase instances to Dagger by taking an OfflineAreaRepository
 * from its provider and passing it to the use case constructor. The provider is asked again on
 * each get(), and nothing is cached here.
 */
package uk.co.norralio.cyrilor.app.feature.offline.domain.load;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.offline.repository.area.OfflineAreaRepository;

public final class IsOfflineMapAvailableUseCase_Factory implements Provider<IsOfflineMapAvailableUseCase> {
  private final Provider<OfflineAreaRepository> repositoryProvider;

  public IsOfflineMapAvailableUseCase_Factory(Provider<OfflineAreaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsOfflineMapAvailableUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static IsOfflineMapAvailableUseCase_Factory create(
      Provider<OfflineAreaRepository> repositoryProvider) {
    return new IsOfflineMapAvailableUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without going through a
   * provider.
   */
  public static IsOfflineMapAvailableUseCase newInstance(OfflineAreaRepository repository) {
    return new IsOfflineMapAvailableUseCase(repository);
  }
}
