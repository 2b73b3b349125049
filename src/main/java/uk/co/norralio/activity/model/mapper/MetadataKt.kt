/*
 * Maps stored activity metadata to the domain type. Name, description and timestamp fields are
 * copied directly. Origin becomes a domain Origin only when it is present, and its
 * sourceApplication is converted only when that is set.
 */
package uk.co.norralio.activity.model.mapper

import uk.co.norralio.activities.model.activity.Metadata
import uk.co.norralio.model.activity.Origin
import uk.co.norralio.trail.core.model.mapper.toDomain
import uk.co.norralio.model.activity.Metadata as DomainMetadata

fun Metadata.toDomain(): DomainMetadata = DomainMetadata(
    name = name,
    description = description,
    lastModifiedBy = lastModifiedBy,
    createdAt = createdAt,
    modifiedAt = modifiedAt,
    origin = origin?.let { Origin(it.createdBy, it.sourceApplication?.toDomain()) },
)
