/*
 * Builds HomeLocationResponseHandler objects from the Gson that the stored provider supplies, with
 * a new handler on every get(). newInstance() takes a Gson directly, and create() wraps a provider
 * into a factory.
 */
package uk.co.norralio.cyrilor.homelocation.api;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeLocationResponseHandler_Factory implements Factory<HomeLocationResponseHandler> {
  private final Provider<Gson> gsonProvider;

  public HomeLocationResponseHandler_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeLocationResponseHandler get() {
    // The provider is queried on every call, so the handler gets whatever Gson that binding
    // supplies at that moment.
    return newInstance(gsonProvider.get());
  }

  public static HomeLocationResponseHandler_Factory create(Provider<Gson> gsonProvider) {
    return new HomeLocationResponseHandler_Factory(gsonProvider);
  }

  public static HomeLocationResponseHandler newInstance(Gson gson) {
    return new HomeLocationResponseHandler(gson);
  }
}
