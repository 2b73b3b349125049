/*
 * Creates a SmartmapRedeemViewModel. It resolves a ViewModelFactory from its provider and passes
 * it to ViewModelModule.provideSmartmapRedeemViewModel, which constructs the view model.
 */
package uk.co.norralio.cyrilor.di.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.offline.screen.redeem.SmartmapRedeemViewModel;

public final class ViewModelModule_ProvideSmartmapRedeemViewModelFactory implements Factory<SmartmapRedeemViewModel> {
  /**
   * One module instance, given at construction, handles every request made through this factory.
   */
  private final ViewModelModule module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ViewModelModule_ProvideSmartmapRedeemViewModelFactory(ViewModelModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SmartmapRedeemViewModel get() {
    // The provider is called before the module, so a failure in resolving the factory stops the
    // call before any view model is built.
    return provideSmartmapRedeemViewModel(module, viewModelFactoryProvider.get());
  }

  public static ViewModelModule_ProvideSmartmapRedeemViewModelFactory create(ViewModelModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ViewModelModule_ProvideSmartmapRedeemViewModelFactory(module, viewModelFactoryProvider);
  }

  public static SmartmapRedeemViewModel provideSmartmapRedeemViewModel(ViewModelModule instance,
      ViewModelFactory viewModelFactory) {
    // If the module returns null, checkNotNull throws a NullPointerException with this text rather
    // than returning null.
    return Preconditions.checkNotNull(instance.provideSmartmapRedeemViewModel(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
