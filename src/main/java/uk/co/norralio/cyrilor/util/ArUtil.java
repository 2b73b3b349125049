package uk.co.norralio.cyrilor.util;

import uk.co.norralio.cyrilor.device.DeviceName;

public class ArUtil {
    /**
     * @return false if this is a known device that is not fully compatible and that AR cannot be used with
     */
    public static boolean isValidDevice() {
        // This is a substring match, so every device name containing this text is rejected.
        return !DeviceName.getDeviceName().contains("Galaxy S6");
    }
}
