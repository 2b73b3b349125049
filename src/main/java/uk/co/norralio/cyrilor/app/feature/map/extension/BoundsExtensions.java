/*
 * Bounds helpers that build the south-west and north-east corner Coordinates and test whether a
 * point lies inside a box, including boxes whose longitude edges run past -180 or 180.
 */
package uk.co.norralio.cyrilor.app.feature.map.extension;

import uk.co.norralio.map.extension.CoordinatesExtensionsKt;
import uk.co.norralio.model.map.Bounds;
import uk.co.norralio.model.map.Coordinates;

public abstract class BoundsExtensions {
  public static Coordinates southWestCoordinates(Bounds bounds) {
    return new Coordinates(bounds.getLatitudeSouth(), bounds.getLongitudeWest());
  }

  public static boolean contains(Bounds bounds, Coordinates coordinates) {
    double latitude = coordinates.getLatitude();
    double longitude = coordinates.getLongitude();

    boolean containsLng;
    // Order matters: a west edge below -180 is checked first, so the east-edge branch runs only
    // when the west edge is not below -180. In a wrapping case the out-of-range edge is normalized
    // and the test splits into two inclusive spans, one ending at 180 and one starting at -180.
    if (southWestCoordinates(bounds).getLongitude() < -180) {
      // bounds cross the anti-meridian west to east
      containsLng = CoordinatesExtensionsKt.normalizeCoordinate(southWestCoordinates(bounds)).getLongitude() <= longitude
          && longitude <= 180
          || -180 <= longitude && longitude <= northEastCoordinates(bounds).getLongitude();
    } else if (northEastCoordinates(bounds).getLongitude() > 180) {
      // bounds cross the anti-meridian east to west
      containsLng = southWestCoordinates(bounds).getLongitude() <= longitude && longitude <= 180
          || -180 <= longitude
          && longitude <= CoordinatesExtensionsKt.normalizeCoordinate(northEastCoordinates(bounds)).getLongitude();
    } else {
      // bounds don't cross the anti-meridian at all
      double minLng = southWestCoordinates(bounds).getLongitude();
      double maxLng = northEastCoordinates(bounds).getLongitude();
      // Plain inclusive range: with west 10 and east 20, longitude 15 or 20 passes and 21 fails.
      containsLng = minLng <= longitude && longitude <= maxLng;
    }

    double minLat = southWestCoordinates(bounds).getLatitude();
    double maxLat = northEastCoordinates(bounds).getLatitude();
    // Latitude is never wrapped and both edges are inclusive; the point passes only when both the
    // longitude and latitude tests pass.
    boolean containsLat = latitude <= maxLat && minLat <= latitude;

    return containsLng && containsLat;
  }

  public static Coordinates northEastCoordinates(Bounds bounds) {
    return new Coordinates(bounds.getLatitudeNorth(), bounds.getLongitudeEast());
  }
}
