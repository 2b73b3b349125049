package telmevan;

import android.os.ext.SdkExtensions;

public abstract class SdkExtensionVersion {
  /**
   * Returns the device's installed version of SDK extension 1000000.
   */
  public static int getExtensionVersion() {
    return SdkExtensions.getExtensionVersion(1000000);
  }
}
