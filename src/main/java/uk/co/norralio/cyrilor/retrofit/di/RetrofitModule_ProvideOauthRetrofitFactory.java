/*
 * Supplies a retrofit2 Retrofit instance from RetrofitModule.provideOauthRetrofit, passing it an
 * OAuthInterceptorV2, an ErrorHandlerInterceptor and an okhttp3 HttpLoggingInterceptor. The first
 * two types match what the OAuth-interceptor and error-handler factories in this package produce.
 * Unlike the RestAdapter factories, this one uses retrofit2 and okhttp3 instead of retrofit 1 and
 * OkHttp 2. Each get() resolves the three dependencies in that order and delegates through the
 * static method, which throws a NullPointerException on a null result.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import uk.co.norralio.cyrilor.retrofit.ErrorHandlerInterceptor;
import uk.co.norralio.cyrilor.retrofit.OAuthInterceptorV2;

public final class RetrofitModule_ProvideOauthRetrofitFactory implements Factory<Retrofit> {
    private final RetrofitModule module;
    private final Provider<OAuthInterceptorV2> oAuthInterceptorProvider;
    private final Provider<ErrorHandlerInterceptor> errorInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public RetrofitModule_ProvideOauthRetrofitFactory(
            RetrofitModule module,
            Provider<OAuthInterceptorV2> oAuthInterceptorProvider,
            Provider<ErrorHandlerInterceptor> errorInterceptorProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.oAuthInterceptorProvider = oAuthInterceptorProvider;
        this.errorInterceptorProvider = errorInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public Retrofit get() {
        // The providers are queried on each call and nothing is cached here, so whether instances
        // are shared depends on how each binding is scoped.
        return provideOauthRetrofit(module, oAuthInterceptorProvider.get(), errorInterceptorProvider.get(), loggingInterceptorProvider.get());
    }

    public static RetrofitModule_ProvideOauthRetrofitFactory create(RetrofitModule module, Provider<OAuthInterceptorV2> oAuthInterceptorProvider, Provider<ErrorHandlerInterceptor> errorInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new RetrofitModule_ProvideOauthRetrofitFactory(module, oAuthInterceptorProvider, errorInterceptorProvider, loggingInterceptorProvider);
    }

    public static Retrofit provideOauthRetrofit(RetrofitModule module, OAuthInterceptorV2 oAuthInterceptor, ErrorHandlerInterceptor errorInterceptor, HttpLoggingInterceptor loggingInterceptor) {
        // The module receives the three interceptors in the same order they were resolved; this
        // method only checks the result for null.
        return Preconditions.checkNotNull(module.provideOauthRetrofit(oAuthInterceptor, errorInterceptor, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
