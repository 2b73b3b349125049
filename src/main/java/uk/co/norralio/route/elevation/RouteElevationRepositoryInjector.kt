/*
 * Lazily builds one elevation repository on the first request and returns that same instance
 * afterwards. The repository is wired to the routes Retrofit, the shared elevation file repository
 * and a Gson-based response extractor, all taken from RoutesLibrary. The first call therefore
 * needs RoutesLibrary.setup to have run.
 */
package uk.co.norralio.route.elevation

import retrofit2.Retrofit
import uk.co.norralio.route.api.elevation.RouteElevationApi
import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.trail.core.elevation.repository.ElevationRepository
import uk.co.norralio.trail.core.elevation.repository.ElevationRepositoryImpl

object RouteElevationRepositoryInjector {
    private var elevationRepositoryImpl: ElevationRepositoryImpl? = null

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    @Synchronized
    fun getElevationRepository(): ElevationRepository {
        if (elevationRepositoryImpl == null) {
            val retrofit: Retrofit = RoutesLibrary.routesRetrofit

            elevationRepositoryImpl = ElevationRepositoryImpl(
                elevationApi = retrofit.create(RouteElevationApi::class.java),
                fileRepository = RoutesLibrary.elevationFileRepository,
                responseExtractor = ApiResponseExtractor(RoutesLibrary.gson),
            )
        }

        return requireNotNull(elevationRepositoryImpl)
    }
}
