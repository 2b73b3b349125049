package uk.co.norralio.trail.core.elevation.file

/**
 * The store of elevation files that the route library is started with.
 */
class ElevationFileRepositoryImpl : ElevationFileRepository
