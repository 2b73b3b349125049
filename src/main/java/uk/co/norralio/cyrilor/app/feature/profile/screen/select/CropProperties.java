/*
 * Shares a rectangular crop outline and a stroke width of 1 as constants, both fixed once when the
 * class loads.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.select;

import com.selletra.cropper.model.RectCropShape;
import com.selletra.cropper.settings.CropOutlineProperty;

/**
 * Constants shared with classes requiring Crop Property parameters
 */
abstract class CropProperties {
    public static final CropOutlineProperty outline = new CropOutlineProperty(new RectCropShape());
    public static final float strokeWidth;

    static {
        // Runs once at class load; as a blank final, the field must be assigned exactly here.
        strokeWidth = 1F;
    }
}
