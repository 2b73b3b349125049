/*
 * Supplies Gson by calling create on the injected GsonBuilder, so any adapters or options set on
 * that builder carry through.
 */
package uk.co.norralio.cyrilor.app.core.feature.network.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Provider

abstract class RetrofitModule_ProvidesGSONFactory : Provider<Gson> {
    companion object {
        @JvmStatic
        fun provideGson(instance: RetrofitModule, builder: GsonBuilder): Gson {
            return builder.create()
        }
    }
}
