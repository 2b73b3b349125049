/*
 * Provider that asks UserModule for a UserStore on each get() call, passing the SharedPreferences
 * its own provider yields. The static create and provideUserStore let other wiring code build the
 * factory or the store directly. Nothing is cached here, so repeated get() calls go back to the
 * module each time.
 */
package uk.co.norralio.cyrilor.app.feature.account.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.account.preferences.store.UserStore;

public final class UserModule_ProvideUserStoreFactory implements Provider {
    private final UserModule module;
    /**
     * Read only inside get(), so the SharedPreferences is resolved on each request rather than at
     * construction.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public UserModule_ProvideUserStoreFactory(
            UserModule module,
            Provider<SharedPreferences> sharedPreferencesProvider
    ) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static UserModule_ProvideUserStoreFactory create(UserModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new UserModule_ProvideUserStoreFactory(module, sharedPreferencesProvider);
    }

    /**
     * Static so other generated code can build the store without a factory instance. The module's
     * result goes through Preconditions.checkNotNullFromProvides before being returned.
     */
    public static UserStore provideUserStore(UserModule instance, SharedPreferences sharedPreferences) {
        UserStore store = instance.provideUserStore(sharedPreferences);
        Preconditions.checkNotNullFromProvides(store);
        return store;
    }

    @Override
    public UserStore get() {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException
        // instead of returning it.
        return provideUserStore(this.module, this.sharedPreferencesProvider.get());
    }
}
