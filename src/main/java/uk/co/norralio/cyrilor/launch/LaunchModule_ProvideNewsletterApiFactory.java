/*
 * Supplies a NewsletterApi by taking a RestAdapter from its provider and asking
 * LaunchModule.provideNewsletterApi to create the interface from it.
 */
package uk.co.norralio.cyrilor.launch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import uk.co.norralio.cyrilor.launch.signup.api.NewsletterApi;

public final class LaunchModule_ProvideNewsletterApiFactory implements Factory<NewsletterApi> {
  private final LaunchModule module;

  /**
   * The module method asks for the RestAdapter named "newsletter", but this field carries no
   * qualifier, so the matching provider must be passed in at construction.
   */
  private final Provider<RestAdapter> restAdapterProvider;

  public LaunchModule_ProvideNewsletterApiFactory(LaunchModule module,
      Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public NewsletterApi get() {
    return provideNewsletterApi(module, restAdapterProvider.get());
  }

  public static LaunchModule_ProvideNewsletterApiFactory create(LaunchModule module,
      Provider<RestAdapter> restAdapterProvider) {
    return new LaunchModule_ProvideNewsletterApiFactory(module, restAdapterProvider);
  }

  public static NewsletterApi provideNewsletterApi(LaunchModule instance,
      RestAdapter restAdapter) {
    // checkNotNull throws with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideNewsletterApi(restAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
