package uk.co.norralio.cyrilor.map.util;

/**
 * Defines constants for coordinate system/SRID values.
 */
public final class Srid {
  private Srid() {
    // Exists only to defeat instantiation
  }

  public static final int WEB_MERCATOR = 3857;
  public static final int WGS84 = 4326;
  public static final int BNG = 27700;

  /**
   * These aliases equal the names above, so values written with either set compare equal.
   */
  public static final int EPSG_3857 = 3857;
  public static final int EPSG_4326 = 4326;
  public static final int EPSG_27700 = 27700;
}
