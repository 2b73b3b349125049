/*
 * Creates SummaryItemsUseCase from a SmartMapsLoader, the account service and the user origin
 * repository. get resolves the three providers in that order and hands the results to newInstance,
 * which calls the constructor. create and newInstance are static, so wiring code can build either
 * the factory or the use case without an existing factory.
 */
package uk.co.norralio.cyrilor.offline.screen.summary.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.offline.loader.SmartMapsLoader;
import uk.co.norralio.cyrilor.user.UserOriginRepository;

public final class SummaryItemsUseCase_Factory implements Factory<SummaryItemsUseCase> {
  private final Provider<SmartMapsLoader> loaderProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<UserOriginRepository> userOriginRepositoryProvider;

  public SummaryItemsUseCase_Factory(Provider<SmartMapsLoader> loaderProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<UserOriginRepository> userOriginRepositoryProvider) {
    this.loaderProvider = loaderProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.userOriginRepositoryProvider = userOriginRepositoryProvider;
  }

  @Override
  public SummaryItemsUseCase get() {
    // No instance is cached, so every get returns a new SummaryItemsUseCase built from freshly
    // requested dependencies.
    return newInstance(loaderProvider.get(), accountServiceProvider.get(), userOriginRepositoryProvider.get());
  }

  public static SummaryItemsUseCase_Factory create(Provider<SmartMapsLoader> loaderProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<UserOriginRepository> userOriginRepositoryProvider) {
    return new SummaryItemsUseCase_Factory(loaderProvider, accountServiceProvider, userOriginRepositoryProvider);
  }

  public static SummaryItemsUseCase newInstance(SmartMapsLoader loader,
      AccountService accountService, UserOriginRepository userOriginRepository) {
    // The arguments reach the constructor unchecked, unlike the module factories, which pass their
    // results through checkNotNullFromProvides.
    return new SummaryItemsUseCase(loader, accountService, userOriginRepository);
  }
}
