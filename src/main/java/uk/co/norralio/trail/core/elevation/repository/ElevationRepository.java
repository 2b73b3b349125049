/*
 * Declares an elevation data source with no methods of its own.
 */
package uk.co.norralio.trail.core.elevation.repository;

public interface ElevationRepository {
}
