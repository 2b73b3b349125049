/*
 * Supplies a TilesMapboxHelper by taking a Context from its provider and handing it to the
 * OfflineModule's factory method, rejecting a null result.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.offlinemaps.interceptor.TilesMapboxHelper;

public final class OfflineModule_ProvidesTilesMapboxHelperFactory implements Provider {
    private final OfflineModule module;

    private final Provider<Context> applicationProvider;

    public OfflineModule_ProvidesTilesMapboxHelperFactory(OfflineModule module,
            Provider<Context> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TilesMapboxHelper get() {
        // The Context is fetched on every get call and no helper is cached here, so each call runs
        // the module method again.
        return providesTilesMapboxHelper(module, applicationProvider.get());
    }

    public static OfflineModule_ProvidesTilesMapboxHelperFactory create(OfflineModule module,
            Provider<Context> applicationProvider) {
        return new OfflineModule_ProvidesTilesMapboxHelperFactory(module, applicationProvider);
    }

    public static TilesMapboxHelper providesTilesMapboxHelper(OfflineModule instance,
            Context application) {
        TilesMapboxHelper helper = instance.providesTilesMapboxHelper(application);
        // A null from the module ends in a NullPointerException instead of a returned null.
        Preconditions.checkNotNullFromProvides(helper);
        return helper;
    }
}
