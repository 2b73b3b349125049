/*
 * Holds a map point and a zoom level in final fields, read back through two getters.
 */
package uk.co.norralio.cyrilor.map.camera;

import com.esri.core.geometry.Point;

public class CameraPosition {

  private final Point mPoint;
  private final float mZoom;

  public CameraPosition(Point point, float zoom) {
    mPoint = point;
    mZoom = zoom;
  }

  public Point getPoint() {
    return mPoint;
  }

  public float getZoom() {
    return mZoom;
  }
}
