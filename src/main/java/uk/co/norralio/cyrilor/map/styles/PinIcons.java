/*
 * Static helpers that load the two dropped-pin drawables from the app's resources: the normal pin,
 * and the leisure variant returned as the high-contrast pin.
 */
package uk.co.norralio.cyrilor.map.styles;

import android.content.Context;
import android.graphics.drawable.Drawable;

import uk.co.norralio.cyrilor.R;

public final class PinIcons {

    /**
     * Only static access is intended, so no instances can be created.
     */
    private PinIcons() {
    }

    public static Drawable getDefault(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_osmap_dropped_pin);
    }

    public static Drawable getHighContrast(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_osmap_dropped_pin_leisure);
    }
}
