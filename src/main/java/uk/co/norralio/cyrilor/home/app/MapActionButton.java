/*
 * Colours a map button to match the map theme. setTheme picks a background and icon colour pair
 * from the theme, then tints both so that the icon always contrasts with its background.
 */
package uk.co.norralio.cyrilor.home.app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.map.style.theme.Theme;

/**
 * A round icon button over the map. {@link #setTheme(Theme)} draws it light with a dark icon, or
 * dark with a light icon for the high-contrast maps.
 */
public class MapActionButton extends AppCompatImageButton {

    public MapActionButton(Context context) {
        super(context);
    }

    public MapActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTheme(Theme theme) {
        // Only HIGH_CONTRAST switches to the dark pair. Any other theme, and also null, gets a
        // white background with a dark icon.
        boolean highContrast = theme == Theme.HIGH_CONTRAST;
        int background = ContextCompat.getColor(getContext(), highContrast ? R.color.OsDarkGunMetal : R.color.white);
        int icon = ContextCompat.getColor(getContext(), highContrast ? R.color.white : R.color.OsDarkGunMetal);
        // A single-colour tint list applies the same colour in every state, pressed and disabled
        // included. The compat helpers apply the tint on older API levels as well.
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(background));
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(icon));
    }
}
