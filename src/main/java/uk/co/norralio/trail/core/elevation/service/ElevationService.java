/*
 * Declares the elevation service type that ElevationServiceImpl implements.
 */
package uk.co.norralio.trail.core.elevation.service;

public interface ElevationService {
}
