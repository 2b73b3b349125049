/*
 * Assembles a RateAppDelegatePresenter from five inputs: a SendFeedbackUseCase, a
 * ChangeRateAppStateUseCase, a ShouldPromptRateAppUseCase, a FeatureConfig and a
 * CoroutineDispatcher. get() draws one value from each of the five providers and passes them, in
 * that order, to the module's provideRateAppDelegatePresenter method. Nothing is cached in this
 * class, so each call fetches all five dependencies again and asks the module again, and a null
 * result is rejected with an exception.
 */
package uk.co.norralio.cyrilor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.cyrilor.config.feature.FeatureConfig;
import uk.co.norralio.cyrilor.rateapp.interactor.ChangeRateAppStateUseCase;
import uk.co.norralio.cyrilor.rateapp.interactor.SendFeedbackUseCase;
import uk.co.norralio.cyrilor.rateapp.interactor.ShouldPromptRateAppUseCase;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegatePresenter;

public final class ApplicationModule_ProvideRateAppDelegatePresenterFactory implements Factory<RateAppDelegatePresenter> {
  private final ApplicationModule module;

  /**
   * The three use-case providers are only read inside get(); the factory never calls the use cases
   * itself.
   */
  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  private final Provider<ChangeRateAppStateUseCase> changeRateAppStateUseCaseProvider;

  private final Provider<ShouldPromptRateAppUseCase> shouldPromptRateAppUseCaseProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * The dispatcher is handed through to the module unchanged; this class never runs anything on
   * it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the provider references; nothing is resolved until get() runs, so a failing
   * provider shows up at the first get() and not here.
   */
  public ApplicationModule_ProvideRateAppDelegatePresenterFactory(ApplicationModule module,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<ChangeRateAppStateUseCase> changeRateAppStateUseCaseProvider,
      Provider<ShouldPromptRateAppUseCase> shouldPromptRateAppUseCaseProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.changeRateAppStateUseCaseProvider = changeRateAppStateUseCaseProvider;
    this.shouldPromptRateAppUseCaseProvider = shouldPromptRateAppUseCaseProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RateAppDelegatePresenter get() {
    // Providers are invoked left to right in declaration order; if one throws, the later providers
    // are never asked and the module method is not called.
    return provideRateAppDelegatePresenter(module, sendFeedbackUseCaseProvider.get(), changeRateAppStateUseCaseProvider.get(), shouldPromptRateAppUseCaseProvider.get(), featureConfigProvider.get(), dispatcherProvider.get());
  }

  /**
   * Gives the same result as the constructor; both only store the module and the five providers.
   */
  public static ApplicationModule_ProvideRateAppDelegatePresenterFactory create(
      ApplicationModule module, Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<ChangeRateAppStateUseCase> changeRateAppStateUseCaseProvider,
      Provider<ShouldPromptRateAppUseCase> shouldPromptRateAppUseCaseProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ApplicationModule_ProvideRateAppDelegatePresenterFactory(module, sendFeedbackUseCaseProvider, changeRateAppStateUseCaseProvider, shouldPromptRateAppUseCaseProvider, featureConfigProvider, dispatcherProvider);
  }

  /**
   * Static entry point for callers with all five values in hand; checkNotNullFromProvides throws
   * if the module returns null.
   */
  public static RateAppDelegatePresenter provideRateAppDelegatePresenter(ApplicationModule instance,
      SendFeedbackUseCase sendFeedbackUseCase,
      ChangeRateAppStateUseCase changeRateAppStateUseCase,
      ShouldPromptRateAppUseCase shouldPromptRateAppUseCase, FeatureConfig featureConfig,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideRateAppDelegatePresenter(sendFeedbackUseCase, changeRateAppStateUseCase, shouldPromptRateAppUseCase, featureConfig, dispatcher));
  }
}
