/*
 * Saves a camera position in the default shared preferences as three floats and reads it back. get
 * returns null unless all three keys exist and the values pass the range checks, which lets
 * CameraManager fall back to its default. update writes all three values in one commit.
 */
package uk.co.norralio.cyrilor.map.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.esri.core.geometry.Point;

import javax.inject.Inject;

public class Storage {

  private static final int MIN_LAT = -90;
  private static final int MAX_LAT = 90;

  private static final int MIN_LON = -180;
  private static final int MAX_LON = 180;

  private static final int MIN_ZOOM = 0;
  private static final int MAX_ZOOM = 22;

  private static final String LATITUDE = "camera_lat";
  private static final String LONGITUDE = "camera_lon";
  private static final String ZOOM = "camera_zoom";

  private final SharedPreferences mPref;

  @Inject
  public Storage(Context context) {
    mPref = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public CameraPosition get() {
    CameraPosition cameraPosition = null;

    // If only some of the keys are present, this counts as no saved position.
    final boolean containsAllValues = mPref.contains(LATITUDE)
        && mPref.contains(LONGITUDE)
        && mPref.contains(ZOOM);

    if (containsAllValues) {
      // The Float.MIN_VALUE defaults are not reached, because all three keys were confirmed
      // present above.
      final float lat = mPref.getFloat(LATITUDE, Float.MIN_VALUE);
      final float lon = mPref.getFloat(LONGITUDE, Float.MIN_VALUE);
      final float zoom = mPref.getFloat(ZOOM, Float.MIN_VALUE);

      final Point point = new Point(lat, lon);
      cameraPosition = new CameraPosition(point, zoom);

      // Out-of-range stored values are thrown away, not clamped.
      if (!isValid(cameraPosition)) {
        cameraPosition = null;
      }
    }

    return cameraPosition;
  }

  public void update(CameraPosition cameraPosition) {
    // commit writes synchronously and blocks the caller until it finishes. The point's x is saved
    // as latitude and its y as longitude.
    mPref.edit()
        .putFloat(LATITUDE, (float) cameraPosition.getPoint().getX())
        .putFloat(LONGITUDE, (float) cameraPosition.getPoint().getY())
        .putFloat(ZOOM, cameraPosition.getZoom())
        .commit();
  }

  /**
   * X (latitude) must lie within ±90, Y (longitude) within ±180 and zoom within 0–22 inclusive. For example, a stored
   * zoom of 23 makes get() return null.
   */
  private boolean isValid(CameraPosition cameraPosition) {
    boolean valid = true;

    final Point point = cameraPosition.getPoint();
    // The float coordinates are compared with int bounds, so the limits themselves pass; for
    // example, 90.0 is a valid latitude.
    boolean isLatValid = (MIN_LAT <= point.getX() && point.getX() <= MAX_LAT);
    boolean isLonValid = (MIN_LON <= point.getY() && point.getY() <= MAX_LON);
    valid = valid && (isLatValid && isLonValid);

    final float zoom = cameraPosition.getZoom();
    valid = valid && (MIN_ZOOM <= zoom && zoom <= MAX_ZOOM);

    return valid;
  }
}
