/*
 * Builds the route library's main repositories once each and caches them in this object. These are
 * the remote RoutesService from the shared Retrofit instance, the database-backed local
 * repository, the RouteRepository that combines them with files, parsers, writers and bounds
 * calculation, and the flow repository on top of it. Each getter is synchronized on this object
 * and creates its instance only on the first call, pulling dependencies through the other getters
 * and injectors, so every caller shares the same graph. Later calls ignore the Context they are
 * given.
 */
package uk.co.norralio.route.repository.route

import android.content.Context
import android.util.Xml
import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.api.v0.GpxPartProvider
import uk.co.norralio.route.api.v0.RoutesApiV0
import uk.co.norralio.route.api.v1.route.RoutesApiV1
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.route.di.GsonProvider
import uk.co.norralio.route.format.GeoFormatResolver
import uk.co.norralio.route.reader.core.geojson.GeoJsonParser
import uk.co.norralio.route.reader.core.geojson.segment.TrackParser
import uk.co.norralio.route.reader.core.geojson.segment.WayPointsParser
import uk.co.norralio.route.reader.core.gpx.GPXParser
import uk.co.norralio.route.repository.database.RoutesDatabaseInjector
import uk.co.norralio.route.repository.database.repository.LocalRouteRepository
import uk.co.norralio.route.repository.database.repository.LocalRouteRepositoryImpl
import uk.co.norralio.route.repository.file.FileMetadataProviderInjector
import uk.co.norralio.route.repository.file.repository.FileRepositoryInjector
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector
import uk.co.norralio.route.repository.route.core.RouteRepository
import uk.co.norralio.route.repository.route.flow.FlowRouteRepositoryImpl
import uk.co.norralio.route.util.services.bounds.BoundsCalculatorImpl
import uk.co.norralio.route.writer.core.geojson.GeoJsonWriter
import uk.co.norralio.route.writer.core.geojson.segment.TrackWriter
import uk.co.norralio.route.writer.core.geojson.segment.WayPointsWriter
import uk.co.norralio.route.writer.core.gpx.GpxWriter

object RouteRepositoryInjector {

    /**
     * Each cached instance stays null until its getter first runs, and nothing here resets it.
     */
    private var localRepository: LocalRouteRepository? = null

    private var routeRepository: RouteRepository? = null

    private var flowRouteRepository: FlowRouteRepositoryImpl? = null

    private var routesService: RoutesService? = null

    @Synchronized
    fun getRoutesService(): RoutesService {
        if (routesService == null) {
            // Both API versions are created from the same Retrofit instance, so they share its
            // base URL, client and converters.
            val retrofit = RoutesLibrary.routesRetrofit
            routesService = RoutesService(
                retrofit.create(RoutesApiV0::class.java),
                retrofit.create(RoutesApiV1::class.java),
                ApiResponseExtractor(RoutesLibrary.gson),
                GpxPartProvider(),
            )
        }
        return requireNotNull(routesService)
    }

    @Synchronized
    fun getLocalRepository(application: Context): LocalRouteRepository {
        if (localRepository == null) {
            localRepository = LocalRouteRepositoryImpl(RoutesDatabaseInjector.getInstance(application))
        }
        return requireNotNull(localRepository)
    }

    @Synchronized
    fun getRouteRepository(application: Context): RouteRepository {
        if (routeRepository == null) {
            // The GeoJSON parser and writer share this one Gson, so tracks are written and read
            // with the same settings.
            val gson = GsonProvider.gson
            val fileRepository = FileRepositoryInjector.getFileRepository()
            val fileMetadataProvider = FileMetadataProviderInjector.getFileMetadataProvider(application)
            // GPXParser gets a single pull parser, created here once for this RouteRepository.
            // Both writers receive the same FileMetadataProvider instance that
            // FlowRouteRepositoryImpl later gets, so they name files alike.
            routeRepository = RouteRepository(
                getRoutesService(),
                getLocalRepository(application),
                FileRepositoryInjector.getRouteFileRepository(application),
                GeoFormatResolver(),
                GeoJsonParser(WayPointsParser(), TrackParser(gson), gson),
                GPXParser(Xml.newPullParser()),
                GeoJsonWriter(WayPointsWriter(), TrackWriter(gson), gson, fileRepository, fileMetadataProvider),
                GpxWriter(fileRepository, fileMetadataProvider),
                BoundsCalculatorImpl(),
            )
        }
        return requireNotNull(routeRepository)
    }

    @Synchronized
    fun getFlowRouteRepository(application: Context): FlowRouteRepositoryImpl {
        if (flowRouteRepository == null) {
            // Calling getRouteRepository here builds RouteRepository first if needed. The local
            // metadata repository comes from FlowRouteMetadataRepositoryInjector, so it is the
            // instance the flow metadata repository also wraps.
            flowRouteRepository = FlowRouteRepositoryImpl(
                getRouteRepository(application),
                FlowRouteMetadataRepositoryInjector.getLocalRouteMetadataRepository(application),
                FileMetadataProviderInjector.getFileMetadataProvider(application),
                FileRepositoryInjector.getFileRepository(),
            )
        }
        return requireNotNull(flowRouteRepository)
    }
}
