/*
 * Provider that builds a new AndroidUserStore on every get() from the SharedPreferences its own
 * provider yields. create and newInstance are static shortcuts for other wiring code.
 */
package uk.co.norralio.cyrilor.app.feature.account.domain;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class AndroidUserStore_Factory implements Provider {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AndroidUserStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static AndroidUserStore_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AndroidUserStore_Factory(sharedPreferencesProvider);
    }

    public static AndroidUserStore newInstance(SharedPreferences sharedPreferences) {
        return new AndroidUserStore(sharedPreferences);
    }

    @Override
    public AndroidUserStore get() {
        // If the provider yields null, the AndroidUserStore constructor throws a
        // NullPointerException.
        return newInstance(sharedPreferencesProvider.get());
    }
}
