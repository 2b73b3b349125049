/*
 * Builds GetYearTrialAvailabilityUseCase instances for dependency injection. The constructor
 * stores three providers, and each get() call pulls a ComposedScheduler, a DeviceModelRecognizer
 * and a SubscriptionTrialService from them and hands all three to newInstance. The static create()
 * and newInstance() let callers build the factory or the use case directly, without going through
 * get().
 */
package uk.co.norralio.cyrilor.landrover.api.products;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class GetYearTrialAvailabilityUseCase_Factory implements Factory<GetYearTrialAvailabilityUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<DeviceModelRecognizer> landRoverModelRecognizerProvider;

  private final Provider<SubscriptionTrialService> subscriptionTrialServiceProvider;

  public GetYearTrialAvailabilityUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<DeviceModelRecognizer> landRoverModelRecognizerProvider,
      Provider<SubscriptionTrialService> subscriptionTrialServiceProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.landRoverModelRecognizerProvider = landRoverModelRecognizerProvider;
    this.subscriptionTrialServiceProvider = subscriptionTrialServiceProvider;
  }

  @Override
  public GetYearTrialAvailabilityUseCase get() {
    // The providers are queried on every call, so each get() yields a new use case. Whether the
    // three dependencies are shared between use cases depends on how those providers are scoped.
    return newInstance(composedSchedulerProvider.get(), landRoverModelRecognizerProvider.get(), subscriptionTrialServiceProvider.get());
  }

  public static GetYearTrialAvailabilityUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<DeviceModelRecognizer> landRoverModelRecognizerProvider,
      Provider<SubscriptionTrialService> subscriptionTrialServiceProvider) {
    return new GetYearTrialAvailabilityUseCase_Factory(composedSchedulerProvider, landRoverModelRecognizerProvider, subscriptionTrialServiceProvider);
  }

  /**
   * Static entry point that needs no factory instance, for example when the scheduler, recognizer
   * and trial service are already at hand.
   */
  public static GetYearTrialAvailabilityUseCase newInstance(ComposedScheduler composedScheduler,
      DeviceModelRecognizer landRoverModelRecognizer,
      SubscriptionTrialService subscriptionTrialService) {
    return new GetYearTrialAvailabilityUseCase(composedScheduler, landRoverModelRecognizer, subscriptionTrialService);
  }
}
