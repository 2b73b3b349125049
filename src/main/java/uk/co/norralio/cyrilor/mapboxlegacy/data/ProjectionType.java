/*
 * Names three coordinate systems: British grid, web Mercator and WGS84.
 */
package uk.co.norralio.cyrilor.mapboxlegacy.data;

public enum ProjectionType {
    BNG,
    WEB_MERCATOR,
    WGS84
}
