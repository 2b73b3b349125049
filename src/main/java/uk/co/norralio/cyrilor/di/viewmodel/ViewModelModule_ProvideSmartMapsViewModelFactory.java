/*
 * Provides a SmartMapsViewModel by resolving a ViewModelFactory and delegating construction to
 * ViewModelModule.provideSmartMapsViewModel. A null result is rejected.
 */
package uk.co.norralio.cyrilor.di.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.offline.screen.smartmaps.SmartMapsViewModel;

public final class ViewModelModule_ProvideSmartMapsViewModelFactory implements Factory<SmartMapsViewModel> {
  private final ViewModelModule module;

  /**
   * Kept as a provider so the ViewModelFactory is resolved only when get runs, not when this
   * factory is created.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ViewModelModule_ProvideSmartMapsViewModelFactory(ViewModelModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SmartMapsViewModel get() {
    // Every call fetches the factory again and asks the module for a new view model.
    return provideSmartMapsViewModel(module, viewModelFactoryProvider.get());
  }

  public static ViewModelModule_ProvideSmartMapsViewModelFactory create(ViewModelModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ViewModelModule_ProvideSmartMapsViewModelFactory(module, viewModelFactoryProvider);
  }

  public static SmartMapsViewModel provideSmartMapsViewModel(ViewModelModule instance,
      ViewModelFactory viewModelFactory) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSmartMapsViewModel(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
