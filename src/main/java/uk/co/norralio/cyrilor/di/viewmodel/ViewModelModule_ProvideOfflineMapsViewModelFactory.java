/*
 * Yields an OfflineMapsViewModel by asking ViewModelModule.provideOfflineMapsViewModel to build
 * one from a ViewModelFactory taken from its provider at call time.
 */
package uk.co.norralio.cyrilor.di.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.offline.screen.mymaps.OfflineMapsViewModel;

public final class ViewModelModule_ProvideOfflineMapsViewModelFactory implements Factory<OfflineMapsViewModel> {
  private final ViewModelModule module;

  /**
   * This provider is read on each get call rather than once in the constructor, so the factory is
   * obtained lazily.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ViewModelModule_ProvideOfflineMapsViewModelFactory(ViewModelModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public OfflineMapsViewModel get() {
    // Obtains the factory first, then lets the module construct the view model from it.
    return provideOfflineMapsViewModel(module, viewModelFactoryProvider.get());
  }

  public static ViewModelModule_ProvideOfflineMapsViewModelFactory create(ViewModelModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ViewModelModule_ProvideOfflineMapsViewModelFactory(module, viewModelFactoryProvider);
  }

  public static OfflineMapsViewModel provideOfflineMapsViewModel(ViewModelModule instance,
      ViewModelFactory viewModelFactory) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideOfflineMapsViewModel(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
