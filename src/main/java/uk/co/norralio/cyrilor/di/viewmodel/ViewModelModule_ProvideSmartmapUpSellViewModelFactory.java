/*
 * Adapts the module's SmartmapUpSellViewModel provision to Dagger's Factory interface. Each get()
 * call pulls a ViewModelFactory from the stored provider and passes it, with the module, to the
 * static provideSmartmapUpSellViewModel, which rejects a null result; create() builds the same
 * object as the constructor.
 */
package uk.co.norralio.cyrilor.di.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.offline.screen.upsell.SmartmapUpSellViewModel;

public final class ViewModelModule_ProvideSmartmapUpSellViewModelFactory implements Factory<SmartmapUpSellViewModel> {
  private final ViewModelModule module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ViewModelModule_ProvideSmartmapUpSellViewModelFactory(ViewModelModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SmartmapUpSellViewModel get() {
    // A ViewModelFactory is requested from the provider on every call, and nothing is cached here,
    // so repeated calls reuse an instance only if that provider does.
    return provideSmartmapUpSellViewModel(module, viewModelFactoryProvider.get());
  }

  public static ViewModelModule_ProvideSmartmapUpSellViewModelFactory create(
      ViewModelModule module, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ViewModelModule_ProvideSmartmapUpSellViewModelFactory(module, viewModelFactoryProvider);
  }

  public static SmartmapUpSellViewModel provideSmartmapUpSellViewModel(ViewModelModule instance,
      ViewModelFactory viewModelFactory) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() never hands back null.
    return Preconditions.checkNotNull(instance.provideSmartmapUpSellViewModel(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
