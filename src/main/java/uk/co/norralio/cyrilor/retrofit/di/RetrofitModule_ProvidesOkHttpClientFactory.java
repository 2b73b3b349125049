/*
 * Supplies an okhttp3 OkHttpClient built by RetrofitModule.providesOkHttpClient from an
 * ApiAuthenticator2, an ApiInterceptor2, a TokenInterceptor2 and an HttpLoggingInterceptor. This
 * okhttp3 client is a different class from the com.squareup.okhttp client that the RestAdapter
 * factories in this package take, so it cannot fill that binding. Each get() resolves the four
 * dependencies in declaration order and passes them through the static method, which turns a null
 * result into a NullPointerException.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import uk.co.norralio.cyrilor.retrofit.ApiAuthenticator2;
import uk.co.norralio.cyrilor.retrofit.ApiInterceptor2;
import uk.co.norralio.cyrilor.retrofit.TokenInterceptor2;

public final class RetrofitModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
    private final RetrofitModule module;
    private final Provider<ApiAuthenticator2> apiAuthenticatorProvider;
    private final Provider<ApiInterceptor2> apiInterceptorProvider;
    private final Provider<TokenInterceptor2> tokenInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public RetrofitModule_ProvidesOkHttpClientFactory(
            RetrofitModule module,
            Provider<ApiAuthenticator2> apiAuthenticatorProvider,
            Provider<ApiInterceptor2> apiInterceptorProvider,
            Provider<TokenInterceptor2> tokenInterceptorProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.apiAuthenticatorProvider = apiAuthenticatorProvider;
        this.apiInterceptorProvider = apiInterceptorProvider;
        this.tokenInterceptorProvider = tokenInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The arguments are resolved in this order: authenticator, interceptor, token interceptor,
        // logging. Each provider is queried on every call, and if one throws, the later providers
        // are not consulted.
        return providesOkHttpClient(module, apiAuthenticatorProvider.get(), apiInterceptorProvider.get(), tokenInterceptorProvider.get(), loggingInterceptorProvider.get());
    }

    public static RetrofitModule_ProvidesOkHttpClientFactory create(RetrofitModule module, Provider<ApiAuthenticator2> apiAuthenticatorProvider, Provider<ApiInterceptor2> apiInterceptorProvider, Provider<TokenInterceptor2> tokenInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new RetrofitModule_ProvidesOkHttpClientFactory(module, apiAuthenticatorProvider, apiInterceptorProvider, tokenInterceptorProvider, loggingInterceptorProvider);
    }

    /**
     * As in the API adapter factory, the parameter named apiInterceptorProvider holds a resolved
     * ApiInterceptor2 instance, which the module receives unchanged.
     */
    public static OkHttpClient providesOkHttpClient(RetrofitModule module, ApiAuthenticator2 apiAuthenticator, ApiInterceptor2 apiInterceptorProvider, TokenInterceptor2 tokenInterceptor, HttpLoggingInterceptor loggingInterceptor) {
        return Preconditions.checkNotNull(module.providesOkHttpClient(apiAuthenticator, apiInterceptorProvider, tokenInterceptor, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
