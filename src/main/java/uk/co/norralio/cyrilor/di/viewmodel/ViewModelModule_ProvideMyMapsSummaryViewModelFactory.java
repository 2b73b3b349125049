/*
 * Produces a SummaryViewModel by passing a freshly resolved ViewModelFactory to
 * ViewModelModule.provideMyMapsSummaryViewModel and rejecting a null result.
 */
package uk.co.norralio.cyrilor.di.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.offline.screen.summary.SummaryViewModel;

public final class ViewModelModule_ProvideMyMapsSummaryViewModelFactory implements Factory<SummaryViewModel> {
  /**
   * The same module instance serves every get call, and its method builds the view model.
   */
  private final ViewModelModule module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ViewModelModule_ProvideMyMapsSummaryViewModelFactory(ViewModelModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SummaryViewModel get() {
    // The ViewModelFactory is resolved first, so if its provider throws, the module method is
    // never reached.
    return provideMyMapsSummaryViewModel(module, viewModelFactoryProvider.get());
  }

  public static ViewModelModule_ProvideMyMapsSummaryViewModelFactory create(ViewModelModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ViewModelModule_ProvideMyMapsSummaryViewModelFactory(module, viewModelFactoryProvider);
  }

  public static SummaryViewModel provideMyMapsSummaryViewModel(ViewModelModule instance,
      ViewModelFactory viewModelFactory) {
    // Throws a NullPointerException with this message when the module hands back null.
    return Preconditions.checkNotNull(instance.provideMyMapsSummaryViewModel(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
