/*
 * Declares the Rx contract for turning a GPX input stream into a single parsed route, declaring
 * parser and fallback failures.
 */
package uk.co.norralio.route.rx.import_

import io.reactivex.Single

import java.io.InputStream

import uk.co.norralio.route.exception.RouteFallbackException
import uk.co.norralio.route.exception.RouteParserException
import uk.co.norralio.route.model.Route

interface RxRouteImportService {
    @Throws(RouteParserException::class, RouteFallbackException::class)
    fun importGpxRoute(inputStream: InputStream): Single<Route>
}
