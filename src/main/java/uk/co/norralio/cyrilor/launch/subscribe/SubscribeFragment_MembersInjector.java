/*
 * Sets the dependencies of a SubscribeFragment from three providers. The screen tracker goes
 * through the base fragment's injector, so the inherited field is filled the same way as in other
 * fragments. The alert service and the already-subscriber dialog delegate are assigned directly to
 * fields of this fragment.
 */
package uk.co.norralio.cyrilor.launch.subscribe;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.app.alerts.AlertService;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscribeFragment_MembersInjector implements MembersInjector<SubscribeFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<AlreadySubscriberDialogDelegate> alreadySubscriberDialogDelegateProvider;

  public SubscribeFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<AlreadySubscriberDialogDelegate> alreadySubscriberDialogDelegateProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.alreadySubscriberDialogDelegateProvider = alreadySubscriberDialogDelegateProvider;
  }

  public static MembersInjector<SubscribeFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<AlreadySubscriberDialogDelegate> alreadySubscriberDialogDelegateProvider) {
    return new SubscribeFragment_MembersInjector(screenTrackerProvider, alertServiceProvider, alreadySubscriberDialogDelegateProvider);
  }

  @Override
  public void injectMembers(SubscribeFragment instance) {
    // Each provider's get() runs once per call, so whether the fragment gets a new or a shared
    // object depends on how that provider is bound.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
    injectAlreadySubscriberDialogDelegate(instance, alreadySubscriberDialogDelegateProvider.get());
  }

  // Static, so a caller can set the field without a provider. The field is written directly, so it
  // must stay visible to this package.
  public static void injectAlertService(SubscribeFragment instance, AlertService alertService) {
    instance.alertService = alertService;
  }

  public static void injectAlreadySubscriberDialogDelegate(SubscribeFragment instance,
      AlreadySubscriberDialogDelegate alreadySubscriberDialogDelegate) {
    instance.alreadySubscriberDialogDelegate = alreadySubscriberDialogDelegate;
  }
}
