package uk.co.norralio.route.model.mapper

import uk.co.norralio.route.model.api.v3.rating.Tag

/** A rating's tags as their keys. */
fun List<Tag>.toDomain(): List<String> = map { it.key }

/** Tag keys as the tags a rating request sends. */
fun List<String>.toRemote(): List<Tag> = map { Tag(it) }
