/*
 * Dagger factory that builds an ActivitiesApi by handing a Retrofit from its provider to
 * ActivitiesModule.provideActivitiesApi. Each get() call asks the Retrofit provider again and
 * calls the module method again, and the static helper rejects a null result.
 */
package uk.co.norralio.cyrilor.activitiyuser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.co.norralio.cyrilor.activities.ActivitiesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesModule_ProvideActivitiesApiFactory implements Factory<ActivitiesApi> {
  private final ActivitiesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ActivitiesModule_ProvideActivitiesApiFactory(ActivitiesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivitiesApi get() {
    return provideActivitiesApi(module, retrofitProvider.get());
  }

  public static ActivitiesModule_ProvideActivitiesApiFactory create(ActivitiesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ActivitiesModule_ProvideActivitiesApiFactory(module, retrofitProvider);
  }

  public static ActivitiesApi provideActivitiesApi(ActivitiesModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, because a @Provides method
    // that is not marked nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivitiesApi(retrofit));
  }
}
