/*
 * Extension forms of ActivityConverter; nullable receivers, so null yields the "other" activity.
 */
package uk.co.norralio.route.model.mapper

import uk.co.norralio.model.route.Activity

fun uk.co.norralio.route.model.route.characteristics.Activity?.toDomain() = ActivityConverter.toDomain(this)

fun Activity?.toRemote() = ActivityConverter.toRemote(this)
