/*
 * Declares elevation lookups by latitude and longitude or by easting and northing, optionally with
 * a coordinate reference system name. Lookups can be made one at a time or in arrays, and every
 * answer comes back as text.
 */
package uk.co.norralio.elevation;

public interface ElevationService {
    String RESULT_ERROR = "ERROR";
    String RESULT_UNKNOWN = "";

    String getElevation(double lat, double lng);
    String getElevation(String easting, String northing);
    String getElevation(String crs, String easting, String northing);
    String getElevation(String crs, double easting, double northing);
    String[] getElevationValues(double[] easting, double[] northing);
    String[] getElevationValues(String[] easting, String[] northing);
}
