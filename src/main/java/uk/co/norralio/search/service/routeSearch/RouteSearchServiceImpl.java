/*
 * Holds fixed route search settings, shared as static values: a sort order plus filters for
 * approved recommendation and public visibility. It also holds the metadata repository supplied
 * when it is constructed.
 */
package uk.co.norralio.search.service.routeSearch;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.api.v1.search.sort.SortBy;
import uk.co.norralio.route.model.api.v1.search.sort.SortDirection;
import uk.co.norralio.route.model.route.characteristics.Recommendation;
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository;
import uk.co.norralio.trail.core.model.characteristics.Visibility;

/**
 * Core search logic implementation for routes
 */
public final class RouteSearchServiceImpl implements RouteSearchService {
	public final FlowRouteMetadataRepository metadataRepository;

	/**
	 * Declared as a LinkedHashMap, which iterates in insertion order; the pairs run popularity
	 * score, rating count, average rating, then modified time, all descending.
	 */
	public static final LinkedHashMap<SortBy, SortDirection> sortOrders = MapsKt.linkedMapOf(
		new Pair<>(SortBy.POPULARITY_SCORE, SortDirection.DESCENDING),
		new Pair<>(SortBy.COUNT_RATING, SortDirection.DESCENDING),
		new Pair<>(SortBy.AVERAGE_RATING, SortDirection.DESCENDING),
		new Pair<>(SortBy.MODIFIED_AT, SortDirection.DESCENDING)
	);

	/**
	 * Built from APPROVED alone; publicVisibility below is likewise built from PUBLIC alone.
	 */
	public static final List<Recommendation> approvedRecommendations = CollectionsKt.listOf(
		Recommendation.APPROVED
	);

	public static final List<Visibility> publicVisibility = CollectionsKt.listOf(Visibility.PUBLIC);

	public RouteSearchServiceImpl(@NotNull FlowRouteMetadataRepository metadataRepository) {
		this.metadataRepository = metadataRepository;
	}

}
