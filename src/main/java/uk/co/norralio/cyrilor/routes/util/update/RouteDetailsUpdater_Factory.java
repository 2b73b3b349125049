/*
 * Supplies RouteDetailsUpdater objects built from four dependencies: a time service, an account
 * service, device details and a route bounds calculator. The factory keeps one provider for each.
 * get pulls a value from all four in that order and hands them to newInstance, which runs the
 * constructor with the same order. create builds the factory from providers; newInstance is for
 * code that already holds the four values.
 */
package uk.co.norralio.cyrilor.routes.util.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.TimeService;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.device.DeviceDetails;
import uk.co.norralio.route.model.Route;
import uk.co.norralio.trail.core.util.BoundsCalculator;

public final class RouteDetailsUpdater_Factory implements Factory<RouteDetailsUpdater> {
  private final Provider<TimeService> timeServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<DeviceDetails> deviceDetailsProvider;

  private final Provider<BoundsCalculator<Route>> boundsCalculatorProvider;

  /**
   * Providers are stored without checks, so a null one fails only once get runs.
   */
  public RouteDetailsUpdater_Factory(
      Provider<TimeService> timeServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<DeviceDetails> deviceDetailsProvider,
      Provider<BoundsCalculator<Route>> boundsCalculatorProvider) {
    this.timeServiceProvider = timeServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.deviceDetailsProvider = deviceDetailsProvider;
    this.boundsCalculatorProvider = boundsCalculatorProvider;
  }

  /**
   * Builds a fresh updater on each call and caches nothing. If any provider throws, no updater is
   * made and the providers after it are not asked.
   */
  @Override
  public RouteDetailsUpdater get() {
    return newInstance(
        timeServiceProvider.get(),
        accountServiceProvider.get(),
        deviceDetailsProvider.get(),
        boundsCalculatorProvider.get());
  }

  public static RouteDetailsUpdater_Factory create(
      Provider<TimeService> timeServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<DeviceDetails> deviceDetailsProvider,
      Provider<BoundsCalculator<Route>> boundsCalculatorProvider) {
    return new RouteDetailsUpdater_Factory(
        timeServiceProvider,
        accountServiceProvider,
        deviceDetailsProvider,
        boundsCalculatorProvider);
  }

  public static RouteDetailsUpdater newInstance(
      TimeService timeService,
      AccountService accountService,
      DeviceDetails deviceDetails,
      BoundsCalculator<Route> boundsCalculator) {
    return new RouteDetailsUpdater(timeService, accountService, deviceDetails, boundsCalculator);
  }
}
