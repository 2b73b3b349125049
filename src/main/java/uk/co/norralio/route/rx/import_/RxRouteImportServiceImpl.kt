/*
 * Bridges the Flow-based GPX importer to RxJava, exposing its result as a Single route.
 */
package uk.co.norralio.route.rx.import_

import io.reactivex.Single

import java.io.InputStream

import kotlinx.coroutines.rx2.asObservable

import uk.co.norralio.route.exception.RouteFallbackException
import uk.co.norralio.route.importer.flow.FlowRouteImportService
import uk.co.norralio.route.model.Route

class RxRouteImportServiceImpl(private val importService: FlowRouteImportService) :
    RxRouteImportService {

    /**
     * Single.fromObservable fails with NoSuchElementException if the flow emits nothing, and
     * IndexOutOfBoundsException if it emits more than once.
     */
    @Throws(RouteFallbackException::class)
    override fun importGpxRoute(inputStream: InputStream): Single<Route> =
        Single.fromObservable(importService.importGpxRoute(inputStream).asObservable())
}
