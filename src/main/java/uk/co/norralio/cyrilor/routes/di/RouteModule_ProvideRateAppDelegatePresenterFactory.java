/*
 * Supplies a RateAppDelegatePresenter from RouteModule.provideRateAppDelegatePresenter, which
 * combines a SendFeedbackUseCase, a ChangeRateAppStateUseCase and a ShouldPromptRateAppUseCase.
 * Each use case sits behind its own provider and is resolved only when get runs. The static
 * provideRateAppDelegatePresenter builds the presenter the same way for callers that already hold
 * the three instances. Both paths reject a null presenter.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.rateapp.interactor.ChangeRateAppStateUseCase;
import uk.co.norralio.cyrilor.rateapp.interactor.SendFeedbackUseCase;
import uk.co.norralio.cyrilor.rateapp.interactor.ShouldPromptRateAppUseCase;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegatePresenter;

public final class RouteModule_ProvideRateAppDelegatePresenterFactory
    implements Factory<RateAppDelegatePresenter> {
  private final RouteModule module;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  private final Provider<ChangeRateAppStateUseCase> changeRateAppStateUseCaseProvider;

  private final Provider<ShouldPromptRateAppUseCase> shouldPromptRateAppUseCaseProvider;

  /**
   * Only stores the module and the providers; none of them is resolved or checked for null until
   * get is called.
   */
  public RouteModule_ProvideRateAppDelegatePresenterFactory(
      RouteModule module,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<ChangeRateAppStateUseCase> changeRateAppStateUseCaseProvider,
      Provider<ShouldPromptRateAppUseCase> shouldPromptRateAppUseCaseProvider) {
    this.module = module;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.changeRateAppStateUseCaseProvider = changeRateAppStateUseCaseProvider;
    this.shouldPromptRateAppUseCaseProvider = shouldPromptRateAppUseCaseProvider;
  }

  @Override
  public RateAppDelegatePresenter get() {
    // Providers are asked in argument order: feedback, then state change, then prompt check. Every
    // get makes a fresh call to the module, and a null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideRateAppDelegatePresenter(
            sendFeedbackUseCaseProvider.get(),
            changeRateAppStateUseCaseProvider.get(),
            shouldPromptRateAppUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteModule_ProvideRateAppDelegatePresenterFactory create(
      RouteModule module,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<ChangeRateAppStateUseCase> changeRateAppStateUseCaseProvider,
      Provider<ShouldPromptRateAppUseCase> shouldPromptRateAppUseCaseProvider) {
    return new RouteModule_ProvideRateAppDelegatePresenterFactory(
        module,
        sendFeedbackUseCaseProvider,
        changeRateAppStateUseCaseProvider,
        shouldPromptRateAppUseCaseProvider);
  }

  /**
   * Static route that skips the providers: the caller supplies each use case, and the same null
   * check applies.
   */
  public static RateAppDelegatePresenter provideRateAppDelegatePresenter(
      RouteModule instance,
      SendFeedbackUseCase sendFeedbackUseCase,
      ChangeRateAppStateUseCase changeRateAppStateUseCase,
      ShouldPromptRateAppUseCase shouldPromptRateAppUseCase) {
    return Preconditions.checkNotNull(
        instance.provideRateAppDelegatePresenter(
            sendFeedbackUseCase, changeRateAppStateUseCase, shouldPromptRateAppUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
