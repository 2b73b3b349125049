/*
 * Supplies a DownloadMapViewModel by resolving a ViewModelFactory and handing it to
 * ViewModelModule.provideDownloadMapViewModel, which does the actual construction.
 */
package uk.co.norralio.cyrilor.di.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapViewModel;

public final class ViewModelModule_ProvideDownloadMapViewModelFactory implements Factory<DownloadMapViewModel> {
  private final ViewModelModule module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ViewModelModule_ProvideDownloadMapViewModelFactory(ViewModelModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DownloadMapViewModel get() {
    // The ViewModelFactory is requested from its provider on every call, so a new one may be built
    // each time.
    return provideDownloadMapViewModel(module, viewModelFactoryProvider.get());
  }

  public static ViewModelModule_ProvideDownloadMapViewModelFactory create(ViewModelModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ViewModelModule_ProvideDownloadMapViewModelFactory(module, viewModelFactoryProvider);
  }

  public static DownloadMapViewModel provideDownloadMapViewModel(ViewModelModule instance,
      ViewModelFactory viewModelFactory) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideDownloadMapViewModel(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
