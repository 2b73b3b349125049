/*
 * Supplies a retrofit RestAdapter from RetrofitModule.provideNotificationRestAdapter, taking only
 * an OkHttp 2 client. get() resolves the client on each call and passes it through the static
 * method, which throws a NullPointerException when the module returns null.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class RetrofitModule_ProvideNotificationRestAdapterFactory implements Factory<RestAdapter> {
    private final RetrofitModule module;
    /**
     * A provider is stored rather than a client, so the client is obtained only when get() runs,
     * not when the factory is built.
     */
    private final Provider<OkHttpClient> clientProvider;

    public RetrofitModule_ProvideNotificationRestAdapterFactory(
            RetrofitModule module,
            Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public RestAdapter get() {
        return provideNotificationRestAdapter(module, clientProvider.get());
    }

    public static RetrofitModule_ProvideNotificationRestAdapterFactory create(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
        return new RetrofitModule_ProvideNotificationRestAdapterFactory(module, clientProvider);
    }

    public static RestAdapter provideNotificationRestAdapter(RetrofitModule module, OkHttpClient client) {
        return Preconditions.checkNotNull(module.provideNotificationRestAdapter(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
