/*
 * Builds PeriodViewModel instances for Dagger: get() resolves an AnalyticsHelper, a PeriodsUseCase
 * and an ActivitiesPopup from its providers on every call, then passes them to the constructor
 * through newInstance, so each get() yields a new view model.
 */
package uk.co.norralio.cyrilor.myactivities.period;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.analytics.AnalyticsHelper;
import uk.co.norralio.cyrilor.myactivities.domain.PeriodsUseCase;
import uk.co.norralio.cyrilor.myactivities.util.ActivitiesPopup;

public final class PeriodViewModel_Factory implements Factory<PeriodViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<PeriodsUseCase> periodsUseCaseProvider;

  private final Provider<ActivitiesPopup> popupProvider;

  public PeriodViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PeriodsUseCase> periodsUseCaseProvider, Provider<ActivitiesPopup> popupProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.periodsUseCaseProvider = periodsUseCaseProvider;
    this.popupProvider = popupProvider;
  }

  @Override
  public PeriodViewModel get() {
    return newInstance(analyticsHelperProvider.get(), periodsUseCaseProvider.get(), popupProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get() runs.
   */
  public static PeriodViewModel_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PeriodsUseCase> periodsUseCaseProvider, Provider<ActivitiesPopup> popupProvider) {
    return new PeriodViewModel_Factory(analyticsHelperProvider, periodsUseCaseProvider, popupProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; argument order must match the
   * PeriodViewModel constructor.
   */
  public static PeriodViewModel newInstance(AnalyticsHelper analyticsHelper,
      PeriodsUseCase periodsUseCase, ActivitiesPopup popup) {
    return new PeriodViewModel(analyticsHelper, periodsUseCase, popup);
  }
}
