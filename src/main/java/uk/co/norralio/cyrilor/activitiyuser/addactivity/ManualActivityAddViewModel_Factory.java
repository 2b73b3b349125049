/*
 * Dagger factory that builds ManualActivityAddViewModel from six dependencies, each held as a
 * Provider. create() only wraps the providers, so nothing is resolved at that point. get()
 * resolves every provider when it is called and hands the values, in constructor order, to
 * newInstance, which calls the constructor directly. Each get() therefore yields a new view model
 * built from whatever instances the providers return at that moment.
 */
package uk.co.norralio.cyrilor.activitiyuser.addactivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.domain.interactor.activity.AddActivityUseCase;
import uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProvider;
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.app.feature.routes.domain.MyRoutesUseCase;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.service.RouteDetailsCalculator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManualActivityAddViewModel_Factory implements Factory<ManualActivityAddViewModel> {
  // Providers are stored unresolved and only asked for values inside get(), so whether a
  // dependency is shared or fresh is decided by its provider, not here.
  private final Provider<MyRoutesUseCase> getMyRoutesUseCaseProvider;

  private final Provider<AddActivityUseCase> addActivityUseCaseProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  private final Provider<SpeedDataStoreProvider> speedDataStoreProvider;

  private final Provider<RouteDetailsCalculator> routeDetailsCalculatorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ManualActivityAddViewModel_Factory(Provider<MyRoutesUseCase> getMyRoutesUseCaseProvider,
      Provider<AddActivityUseCase> addActivityUseCaseProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<SpeedDataStoreProvider> speedDataStoreProvider,
      Provider<RouteDetailsCalculator> routeDetailsCalculatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getMyRoutesUseCaseProvider = getMyRoutesUseCaseProvider;
    this.addActivityUseCaseProvider = addActivityUseCaseProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
    this.speedDataStoreProvider = speedDataStoreProvider;
    this.routeDetailsCalculatorProvider = routeDetailsCalculatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ManualActivityAddViewModel get() {
    // The six values are passed in the same order as the parameters of newInstance and the view
    // model constructor; because the six types all differ, a wrong order would not compile.
    return newInstance(getMyRoutesUseCaseProvider.get(), addActivityUseCaseProvider.get(), unitPreferenceProvider.get(), speedDataStoreProvider.get(), routeDetailsCalculatorProvider.get(), dispatcherProvider.get());
  }

  // Stores the given providers without calling any of them, so building the factory has no side
  // effects on the dependencies.
  public static ManualActivityAddViewModel_Factory create(
      Provider<MyRoutesUseCase> getMyRoutesUseCaseProvider,
      Provider<AddActivityUseCase> addActivityUseCaseProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<SpeedDataStoreProvider> speedDataStoreProvider,
      Provider<RouteDetailsCalculator> routeDetailsCalculatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ManualActivityAddViewModel_Factory(getMyRoutesUseCaseProvider, addActivityUseCaseProvider, unitPreferenceProvider, speedDataStoreProvider, routeDetailsCalculatorProvider, dispatcherProvider);
  }

  // Builds the view model from values that are already resolved, without going through any
  // provider, so a caller that holds the instances can skip get().
  public static ManualActivityAddViewModel newInstance(MyRoutesUseCase getMyRoutesUseCase,
      AddActivityUseCase addActivityUseCase, UnitPreferenceProvider unitPreferenceProvider,
      SpeedDataStoreProvider speedDataStoreProvider, RouteDetailsCalculator routeDetailsCalculator,
      CoroutineDispatcher dispatcher) {
    return new ManualActivityAddViewModel(getMyRoutesUseCase, addActivityUseCase, unitPreferenceProvider, speedDataStoreProvider, routeDetailsCalculator, dispatcher);
  }
}
