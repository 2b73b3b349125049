/*
 * Dagger factory for SubscriptionService. It holds one provider for each of the six dependencies,
 * resolves them all on every get and hands them to the module's provideSubscriptionService. The
 * constructor and create take providers, while the static provideSubscriptionService takes
 * resolved values in the same order, so a change to the module method's parameters has to be made
 * in all three.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.api.billing.BillingManager;
import uk.co.norralio.configuration.settings.Settings;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.app.feature.subscription.api.EntitlementApi;
import uk.co.norralio.cyrilor.app.feature.subscription.service.SubscriptionService;

public final class SubscriptionsModule_ProvideSubscriptionServiceFactory implements Provider<SubscriptionService> {
  private final SubscriptionsModule module;

  private final Provider<EntitlementApi> entitlementApiProvider;

  private final Provider<BillingManager> billingManagerProvider;

  /**
   * The package name arrives as a plain String provider and is resolved like the other
   * dependencies on each get.
   */
  private final Provider<String> packageNameProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SubscriptionsModule_ProvideSubscriptionServiceFactory(SubscriptionsModule module,
      Provider<EntitlementApi> entitlementApiProvider,
      Provider<BillingManager> billingManagerProvider, Provider<String> packageNameProvider,
      Provider<AccountService> accountServiceProvider, Provider<Settings> settingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.entitlementApiProvider = entitlementApiProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.packageNameProvider = packageNameProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.settingsProvider = settingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubscriptionService get() {
    // The providers are called in parameter order every time, so a provider that creates new
    // objects supplies a new one for each SubscriptionService built.
    return provideSubscriptionService(module, entitlementApiProvider.get(), billingManagerProvider.get(), packageNameProvider.get(), accountServiceProvider.get(), settingsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Same as calling the constructor; it does not check the providers.
   */
  public static SubscriptionsModule_ProvideSubscriptionServiceFactory create(
      SubscriptionsModule module, Provider<EntitlementApi> entitlementApiProvider,
      Provider<BillingManager> billingManagerProvider, Provider<String> packageNameProvider,
      Provider<AccountService> accountServiceProvider, Provider<Settings> settingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SubscriptionsModule_ProvideSubscriptionServiceFactory(module, entitlementApiProvider, billingManagerProvider, packageNameProvider, accountServiceProvider, settingsProvider, dispatcherProvider);
  }

  public static SubscriptionService provideSubscriptionService(SubscriptionsModule instance,
      EntitlementApi entitlementApi, BillingManager billingManager, String packageName,
      AccountService accountService, Settings settings, CoroutineDispatcher dispatcher) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException when that result is null, so callers never get null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionService(entitlementApi, billingManager, packageName, accountService, settings, dispatcher));
  }
}
