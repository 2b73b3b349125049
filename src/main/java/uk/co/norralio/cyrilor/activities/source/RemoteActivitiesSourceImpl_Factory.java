/*
 * Supplies RemoteActivitiesSourceImpl objects built from an ActivitiesApi and an
 * ApiResponseHandler. get() draws one value from each stored provider per call and passes them
 * through newInstance to the constructor; create and newInstance are static routes for callers
 * holding providers or ready values respectively.
 */
package uk.co.norralio.cyrilor.activities.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.activities.ActivitiesApi;
import uk.co.norralio.cyrilor.retrofit.api.ApiResponseHandler;

public final class RemoteActivitiesSourceImpl_Factory implements Factory<RemoteActivitiesSourceImpl> {
  private final Provider<ActivitiesApi> apiProvider;

  private final Provider<ApiResponseHandler> responseHandlerProvider;

  public RemoteActivitiesSourceImpl_Factory(Provider<ActivitiesApi> apiProvider,
      Provider<ApiResponseHandler> responseHandlerProvider) {
    this.apiProvider = apiProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public RemoteActivitiesSourceImpl get() {
    // A new source object is built on each call; whether the API and handler are shared depends on
    // their providers.
    return newInstance(apiProvider.get(), responseHandlerProvider.get());
  }

  public static RemoteActivitiesSourceImpl_Factory create(Provider<ActivitiesApi> apiProvider,
      Provider<ApiResponseHandler> responseHandlerProvider) {
    return new RemoteActivitiesSourceImpl_Factory(apiProvider, responseHandlerProvider);
  }

  public static RemoteActivitiesSourceImpl newInstance(ActivitiesApi api,
      ApiResponseHandler responseHandler) {
    return new RemoteActivitiesSourceImpl(api, responseHandler);
  }
}
