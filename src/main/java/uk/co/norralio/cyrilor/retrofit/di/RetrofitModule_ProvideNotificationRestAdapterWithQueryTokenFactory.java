/*
 * Supplies a retrofit RestAdapter from
 * RetrofitModule.provideNotificationRestAdapterWithQueryToken, pairing an OkHttp 2 client with a
 * QueryRefreshTokenInterceptor. It differs from the plain notification adapter factory only in
 * this second dependency and in the module method it calls. Each get() resolves the client first
 * and the interceptor second, then delegates through the static method, which turns a null result
 * into a NullPointerException.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import uk.co.norralio.cyrilor.retrofit.QueryRefreshTokenInterceptor;

public final class RetrofitModule_ProvideNotificationRestAdapterWithQueryTokenFactory implements Factory<RestAdapter> {
    private final RetrofitModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<QueryRefreshTokenInterceptor> queryRefreshTokenInterceptorProvider;

    public RetrofitModule_ProvideNotificationRestAdapterWithQueryTokenFactory(
            RetrofitModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<QueryRefreshTokenInterceptor> queryRefreshTokenInterceptorProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.queryRefreshTokenInterceptorProvider = queryRefreshTokenInterceptorProvider;
    }

    @Override
    public RestAdapter get() {
        // Both dependencies are fetched on every call. If either provider throws, the module
        // method is never reached.
        return provideNotificationRestAdapterWithQueryToken(module, clientProvider.get(), queryRefreshTokenInterceptorProvider.get());
    }

    public static RetrofitModule_ProvideNotificationRestAdapterWithQueryTokenFactory create(RetrofitModule module, Provider<OkHttpClient> clientProvider, Provider<QueryRefreshTokenInterceptor> queryRefreshTokenInterceptorProvider) {
        return new RetrofitModule_ProvideNotificationRestAdapterWithQueryTokenFactory(module, clientProvider, queryRefreshTokenInterceptorProvider);
    }

    /**
     * Static form that takes resolved instances, for callers that already hold a client and an
     * interceptor.
     */
    public static RestAdapter provideNotificationRestAdapterWithQueryToken(RetrofitModule module, OkHttpClient client, QueryRefreshTokenInterceptor queryRefreshTokenInterceptor) {
        return Preconditions.checkNotNull(module.provideNotificationRestAdapterWithQueryToken(client, queryRefreshTokenInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
