/*
 * Adapts two builder-configuring static methods of AccountModule to a Kotlin Function1 that takes
 * an OkHttpClient.Builder. The account module and three interceptors are captured at construction.
 * invoke passes them, with the builder, to the method picked by variant and returns that method's
 * result unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.account.di;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import uk.co.norralio.cyrilor.app.core.feature.logs.DataDogLoggingInterceptor;
import uk.co.norralio.cyrilor.app.core.feature.network.interceptor.ApplicationMetadataInterceptor;

public final class OkHttpClientConfigurer implements Function1 {
    /**
     * Fixed at construction: 0 routes invoke to apiOkHttpClient$lambda$3, and every other value,
     * for example 1 or -1, falls through to provideAccountOkHttpClient$lambda$15.
     */
    public final int variant;
    public final AccountModule accountModule;
    public final HttpLoggingInterceptor httpLoggingInterceptor;
    public final DataDogLoggingInterceptor dataDogLoggingInterceptor;
    public final ApplicationMetadataInterceptor applicationMetadataInterceptor;

    public OkHttpClientConfigurer(AccountModule accountModule, HttpLoggingInterceptor httpLoggingInterceptor, DataDogLoggingInterceptor dataDogLoggingInterceptor, ApplicationMetadataInterceptor applicationMetadataInterceptor, int variant) {
        this.variant = variant;
        this.accountModule = accountModule;
        this.httpLoggingInterceptor = httpLoggingInterceptor;
        this.dataDogLoggingInterceptor = dataDogLoggingInterceptor;
        this.applicationMetadataInterceptor = applicationMetadataInterceptor;
    }

    /**
     * Both branches cast the argument, so invoking this with anything other than an
     * OkHttpClient.Builder throws ClassCastException before AccountModule is reached.
     */
    @Override
    public final Object invoke(Object builder) {
        // The variant selects which client builder configuration this instance applies
        switch (this.variant) {
            case 0:
                return AccountModule.apiOkHttpClient$lambda$3(this.accountModule, this.httpLoggingInterceptor, this.dataDogLoggingInterceptor, this.applicationMetadataInterceptor, (OkHttpClient.Builder) builder);
            default:
                return AccountModule.provideAccountOkHttpClient$lambda$15(this.accountModule, this.httpLoggingInterceptor, this.dataDogLoggingInterceptor, this.applicationMetadataInterceptor, (OkHttpClient.Builder) builder);
        }
    }
}
