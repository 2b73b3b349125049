package uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryImpl
import uk.co.norralio.trail.core.model.characteristics.Visibility

class SharedRoutesUseCase(private val flowRouteMetadataRepository: FlowRouteMetadataRepository) :
    UseCase<Flow<List<Route>>> {
    override suspend fun execute(): Flow<List<Route>> {
        val repositoryImpl = flowRouteMetadataRepository as FlowRouteMetadataRepositoryImpl

        // Filtering wraps the source first, so the comparator only ever sees routes that survive
        // the visibility check.
        val routes: Flow<List<Route>> =
            SortedRoutesFlow(VisibleRoutesFlow(repositoryImpl.getMyRoutesFlow()))
                .toDomain()

        return routes
    }

    class VisibleRoutesFlow(
        private val upstream: Flow<List<RouteMetadata>>,
    ) : Flow<List<RouteMetadata>> {
        override suspend fun collect(collector: FlowCollector<List<RouteMetadata>>) {
            // Collecting this flow subscribes to the upstream, and every list the upstream emits
            // is routed through the filtering collector.
            upstream.collect(VisibleRoutesCollector(collector))
        }
    }

    class SortedRoutesFlow(
        private val upstream: Flow<List<RouteMetadata>>,
    ) : Flow<List<RouteMetadata>> {
        override suspend fun collect(collector: FlowCollector<List<RouteMetadata>>) {
            upstream.collect(SortedRoutesCollector(collector))
        }
    }

    class VisibleRoutesCollector(
        private val collector: FlowCollector<List<RouteMetadata>>,
    ) : FlowCollector<List<RouteMetadata>> {
        override suspend fun emit(value: List<RouteMetadata>) {
            // Only public and unlisted routes count as shared
            collector.emit(
                value.filter {
                    // Any other visibility is dropped; an upstream list with no matches is still
                    // emitted, as an empty list.
                    it.metadata.visibility == Visibility.PUBLIC ||
                            it.metadata.visibility == Visibility.UNLISTED
                },
            )
        }
    }

    class SortedRoutesCollector(
        private val collector: FlowCollector<List<RouteMetadata>>,
    ) : FlowCollector<List<RouteMetadata>> {
        override suspend fun emit(value: List<RouteMetadata>) {
            // sortedWith builds a new stable-sorted list and leaves the upstream list untouched,
            // so routes with equal createdAt keep their upstream order.
            val sortedRouteMetas = value.sortedWith(CreatedAtDescending())
            collector.emit(sortedRouteMetas)
        }
    }

    // Newest routes first
    class CreatedAtDescending : Comparator<RouteMetadata> {
        /**
         * The arguments are swapped to reverse the natural order: with createdAt 5 in a and 9 in
         * b, compareValues(9, 5) is positive, so b comes first.
         */
        override fun compare(a: RouteMetadata, b: RouteMetadata): Int = compareValues(b.metadata.createdAt, a.metadata.createdAt)
    }
}
