package uk.co.norralio.cyrilor.app.feature.map.config.trail.route.marker;

/**
 * Declares no members, so it places no requirements on implementations.
 */
public interface MarkerProvider {
}
