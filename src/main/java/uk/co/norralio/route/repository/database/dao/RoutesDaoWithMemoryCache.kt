package uk.co.norralio.route.repository.database.dao

import uk.co.norralio.route.repository.database.model.RouteMetadataEntity

/**
 * Discovered means neither bookmarked nor owned. A null flag or missing metadata counts as not
 * set.
 */
private fun RouteMetadataEntity.isDiscovered() = bookmarked != true && metadata?.origin?.owned != true
