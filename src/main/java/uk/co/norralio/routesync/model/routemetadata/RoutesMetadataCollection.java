/*
 * A plain ArrayList of RouteMetadata whose element type is fixed by its superclass. It adds no
 * members.
 */
package uk.co.norralio.routesync.model.routemetadata;

import java.util.ArrayList;

public class RoutesMetadataCollection extends ArrayList<RouteMetadata> {
}
