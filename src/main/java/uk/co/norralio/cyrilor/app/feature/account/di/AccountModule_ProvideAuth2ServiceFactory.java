/*
 * Provider that asks AccountModule for an Auth2Service on each get() call, fetching a
 * Configuration from its own provider first. The static create and provideAuth2Service let other
 * wiring code build the factory or the service directly. Nothing is cached here, so repeated get()
 * calls go back to the module each time.
 */
package uk.co.norralio.cyrilor.app.feature.account.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.authenticator.auth2Api.Auth2Service;
import uk.co.norralio.configuration.core.Configuration;

public final class AccountModule_ProvideAuth2ServiceFactory implements Provider {
    private final AccountModule module;
    /**
     * Read only inside get(), so the Configuration is resolved on each request rather than at
     * construction.
     */
    private final Provider<Configuration> configurationProvider;

    public AccountModule_ProvideAuth2ServiceFactory(
            AccountModule module,
            Provider<Configuration> configurationProvider
    ) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    public static AccountModule_ProvideAuth2ServiceFactory create(AccountModule module, Provider<Configuration> configurationProvider) {
        return new AccountModule_ProvideAuth2ServiceFactory(module, configurationProvider);
    }

    /**
     * Static so other generated code can build the service without a factory instance. The
     * module's result goes through Preconditions.checkNotNullFromProvides before being returned.
     */
    public static Auth2Service provideAuth2Service(AccountModule instance, Configuration configuration) {
        Auth2Service service = instance.provideAuth2Service(configuration);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public Auth2Service get() {
        // Each call returns whatever the module produces for a fresh Configuration lookup. If the
        // module returns null, checkNotNullFromProvides throws a NullPointerException.
        return provideAuth2Service(this.module, (Configuration) this.configurationProvider.get());
    }
}
