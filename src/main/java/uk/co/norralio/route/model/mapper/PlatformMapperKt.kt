package uk.co.norralio.route.model.mapper

import uk.co.norralio.model.device.Platform

fun uk.co.norralio.route.model.route.metadata.Platform?.toDomain() = PlatformMapper.toLocal(this)

fun Platform?.toRemote() = PlatformMapper.toRemote(this)
