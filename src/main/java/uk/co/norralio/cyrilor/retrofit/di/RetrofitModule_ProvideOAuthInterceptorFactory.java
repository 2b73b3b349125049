/*
 * Exposes RetrofitModule.provideOAuthInterceptor as an OAuthInterceptorV2 binding. It has no
 * dependencies, so get() delegates straight to the static method with the stored module.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.cyrilor.retrofit.OAuthInterceptorV2;

public final class RetrofitModule_ProvideOAuthInterceptorFactory implements Factory<OAuthInterceptorV2> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideOAuthInterceptorFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override
    public OAuthInterceptorV2 get() {
        return provideOAuthInterceptor(module);
    }

    public static RetrofitModule_ProvideOAuthInterceptorFactory create(RetrofitModule module) {
        return new RetrofitModule_ProvideOAuthInterceptorFactory(module);
    }

    public static OAuthInterceptorV2 provideOAuthInterceptor(RetrofitModule module) {
        // A null from the module raises a NullPointerException here, so any consumer fed by this
        // factory never sees a null interceptor.
        return Preconditions.checkNotNull(module.provideOAuthInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
