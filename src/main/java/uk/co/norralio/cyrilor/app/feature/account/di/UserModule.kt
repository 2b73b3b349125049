/*
 * Provides the app's UserStore as an AndroidUserStore over the injected SharedPreferences,
 * installed app-wide in the singleton component.
 */
package uk.co.norralio.cyrilor.app.feature.account.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import uk.co.norralio.cyrilor.app.feature.account.domain.AndroidUserStore
import uk.co.norralio.cyrilor.app.feature.account.preferences.store.UserStore

@InstallIn(SingletonComponent::class)
@Module
class UserModule {

    /**
     * Reusable lets Dagger reuse an instance between requests, but it does not promise a single
     * shared store.
     */
    @Provides
    @Reusable
    fun provideUserStore(
        sharedPreferences: SharedPreferences
    ): UserStore = AndroidUserStore(sharedPreferences)
}
