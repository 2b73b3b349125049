/*
 * Declares elevation file storage with no methods; ElevationServiceImpl holds one.
 */
package uk.co.norralio.trail.core.elevation.file;

public interface ElevationFileRepository {
}
