package telmevan;

import android.os.ext.SdkExtensions;

public abstract class SdkExtensionVersion {
  /**
   * Returns the device's installed version of the {@link SdkExtensions#AD_SERVICES} SDK extension.
   */
  public static int getExtensionVersion() {
    return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
  }
}
