/*
 * Constructs SummaryViewModel from six dependencies: two use cases, the account service, the user
 * origin repository, a MapStyle and a CoroutineDispatcher. The factory stores one provider per
 * dependency. get resolves all six in constructor order and forwards them to newInstance, the one
 * place the constructor is called. The static create and newInstance let wiring code build either
 * the factory or the view model directly.
 */
package uk.co.norralio.cyrilor.offline.screen.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.offline.screen.summary.domain.GetSmartMapsUseCase;
import uk.co.norralio.cyrilor.offline.screen.summary.domain.SummaryItemsUseCase;
import uk.co.norralio.cyrilor.user.UserOriginRepository;

public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  private final Provider<SummaryItemsUseCase> summaryItemsUseCaseProvider;

  private final Provider<GetSmartMapsUseCase> smartMapUseCaseProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<UserOriginRepository> userOriginRepositoryProvider;

  /**
   * Supplies the MapStyle passed as the fifth constructor argument, named leisure in newInstance.
   */
  private final Provider<MapStyle> leisureProvider;

  /**
   * Supplies a single CoroutineDispatcher, passed as the last constructor argument.
   */
  private final Provider<CoroutineDispatcher> dispatchersProvider;

  public SummaryViewModel_Factory(Provider<SummaryItemsUseCase> summaryItemsUseCaseProvider,
      Provider<GetSmartMapsUseCase> smartMapUseCaseProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<UserOriginRepository> userOriginRepositoryProvider,
      Provider<MapStyle> leisureProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    this.summaryItemsUseCaseProvider = summaryItemsUseCaseProvider;
    this.smartMapUseCaseProvider = smartMapUseCaseProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.userOriginRepositoryProvider = userOriginRepositoryProvider;
    this.leisureProvider = leisureProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SummaryViewModel get() {
    // Each get calls every provider once, in field order, and builds a new SummaryViewModel from
    // the results; no instance is cached.
    return newInstance(summaryItemsUseCaseProvider.get(), smartMapUseCaseProvider.get(), accountServiceProvider.get(), userOriginRepositoryProvider.get(), leisureProvider.get(), dispatchersProvider.get());
  }

  public static SummaryViewModel_Factory create(
      Provider<SummaryItemsUseCase> summaryItemsUseCaseProvider,
      Provider<GetSmartMapsUseCase> smartMapUseCaseProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<UserOriginRepository> userOriginRepositoryProvider,
      Provider<MapStyle> leisureProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    return new SummaryViewModel_Factory(summaryItemsUseCaseProvider, smartMapUseCaseProvider, accountServiceProvider, userOriginRepositoryProvider, leisureProvider, dispatchersProvider);
  }

  public static SummaryViewModel newInstance(SummaryItemsUseCase summaryItemsUseCase,
      GetSmartMapsUseCase smartMapUseCase, AccountService accountService,
      UserOriginRepository userOriginRepository, MapStyle leisure,
      CoroutineDispatcher dispatchers) {
    // Arguments go to the SummaryViewModel constructor by position, in the same order that get
    // resolves them.
    return new SummaryViewModel(summaryItemsUseCase, smartMapUseCase, accountService, userOriginRepository, leisure, dispatchers);
  }
}
