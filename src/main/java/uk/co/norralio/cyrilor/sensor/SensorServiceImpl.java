/*
 * Answers the sensor query from the system features that the package manager declares, using the
 * injected Android context.
 */
package uk.co.norralio.cyrilor.sensor;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Inject;

public class SensorServiceImpl implements SensorService {
  
  private Context mContext;

  @Inject
  public SensorServiceImpl(Context context) {
    mContext = context;
  }

  @Override
  public boolean isRotationSensorsAvailable() {
    // Returns true only when the accelerometer, compass and gyroscope features are all declared. A
    // device lacking any one of them, such as the gyroscope, gives false.
    PackageManager pm = mContext.getPackageManager();
    boolean hasSensorAccelerometer = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
    boolean hasSensorCompass = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS);
    boolean hasSensorGyroscope = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE);
    return hasSensorAccelerometer && hasSensorCompass && hasSensorGyroscope;
  }
}
