/*
 * Holds shared settings and objects for the routes library as lateinit properties of a companion
 * object. setup must run before any of them is read: it assigns configuration, Gson, the elevation
 * file repository and the routes Retrofit. Reading a property that was never assigned throws
 * UninitializedPropertyAccessException.
 */
package uk.co.norralio.route.config

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.route.repository.file.repository.RouteFileRepository
import uk.co.norralio.route.sync.RouteSyncCallback
import uk.co.norralio.trail.core.elevation.file.ElevationFileRepositoryImpl
import uk.co.norralio.trail.core.stream.StreamableUriFactory

abstract class RoutesLibrary {

    companion object {
        lateinit var configuration: RoutesConfiguration

        lateinit var routeFileRepository: RouteFileRepository

        lateinit var routesRetrofit: Retrofit
        /**
         * setup does not assign secondaryRetrofit, tertiaryRetrofit, routeFileRepository,
         * streamableUriFactory or routeSyncCallback, so other code must set them before use.
         */
        lateinit var secondaryRetrofit: Retrofit
        lateinit var tertiaryRetrofit: Retrofit

        lateinit var gson:Gson

        lateinit var streamableUriFactory: StreamableUriFactory

        lateinit var elevationFileRepository: ElevationFileRepositoryImpl

        lateinit var routeSyncCallback: RouteSyncCallback

        /**
         * Starts the library: its configuration, its elevation files, and the Gson and Retrofit of the routes API at baseUrl.
         */
        fun setup(configuration: RoutesConfiguration, customOkHttpClient: OkHttpClient, baseUrl: String) {
            this.configuration = configuration
            // gson is set before the Retrofit is built so the converter uses this same instance.
            gson = GsonProvider.gson
            elevationFileRepository = ElevationFileRepositoryImpl()
            routesRetrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(customOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
    }
}
