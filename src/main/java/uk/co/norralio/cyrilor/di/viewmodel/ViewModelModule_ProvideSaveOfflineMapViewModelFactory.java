/*
 * Delivers a SaveOfflineMapViewModel. On each get call it resolves a ViewModelFactory from its
 * provider and passes it to ViewModelModule.provideSaveOfflineMapViewModel.
 */
package uk.co.norralio.cyrilor.di.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.offline.screen.save.SaveOfflineMapViewModel;

public final class ViewModelModule_ProvideSaveOfflineMapViewModelFactory implements Factory<SaveOfflineMapViewModel> {
  /**
   * The module instance whose method builds the view model. It is fixed at construction and reused
   * for every call.
   */
  private final ViewModelModule module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ViewModelModule_ProvideSaveOfflineMapViewModelFactory(ViewModelModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SaveOfflineMapViewModel get() {
    // No instance is cached here, so each call repeats both the factory lookup and the module
    // call.
    return provideSaveOfflineMapViewModel(module, viewModelFactoryProvider.get());
  }

  public static ViewModelModule_ProvideSaveOfflineMapViewModelFactory create(
      ViewModelModule module, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ViewModelModule_ProvideSaveOfflineMapViewModelFactory(module, viewModelFactoryProvider);
  }

  public static SaveOfflineMapViewModel provideSaveOfflineMapViewModel(ViewModelModule instance,
      ViewModelFactory viewModelFactory) {
    // The message names the rule being enforced: the module method must not return null, or a
    // NullPointerException is thrown here.
    return Preconditions.checkNotNull(instance.provideSaveOfflineMapViewModel(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
