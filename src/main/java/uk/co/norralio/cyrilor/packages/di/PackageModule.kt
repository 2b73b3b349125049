/*
 * Dagger module that provides singletons for map styles: a MapStyleApi built from the Retrofit
 * instance named "api", and a MapStyleRepositoryImpl that combines that API with context and
 * preferences and is exposed as MapStyleRepository.
 */
package uk.co.norralio.cyrilor.packages.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import uk.co.norralio.cyrilor.map.api.MapStyleApi
import uk.co.norralio.cyrilor.map.repository.MapStyleRepository
import uk.co.norralio.cyrilor.map.repository.MapStyleRepositoryImpl
import uk.co.norralio.preferences.Preferences

@Module
class PackageModule {

    @Provides
    @Singleton
    fun providesMapStyleRepository(context: Context, mapStyleApi: MapStyleApi, preferences: Preferences): MapStyleRepository =
        MapStyleRepositoryImpl(context, mapStyleApi, preferences)

    /**
     * Retrofit.create builds the implementation from the interface's annotations, and Singleton
     * keeps one instance per component.
     */
    @Singleton
    @Provides
    fun providesMapStyleApi(@Named("api") retrofit: Retrofit): MapStyleApi =
        retrofit.create(MapStyleApi::class.java)
}
