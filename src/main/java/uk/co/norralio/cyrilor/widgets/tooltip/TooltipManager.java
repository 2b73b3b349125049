/*
 * Keeps one flag per key for whether a tooltip should still be shown, storing it in the injected
 * SharedPreferences through a single shared instance.
 */
package uk.co.norralio.cyrilor.widgets.tooltip;

import android.content.SharedPreferences;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.norralio.cyrilor.util.StringValidator;

@Singleton
public class TooltipManager {

    private final SharedPreferences mSharedPreferences;

    @Inject
    public TooltipManager(final SharedPreferences sharedPreferences) {
        mSharedPreferences = Preconditions.checkNotNull(sharedPreferences);
    }

    /**
     * A key that was never written reads as true, so every tooltip starts out visible. A null or
     * empty key fails with IllegalArgumentException.
     */
    public boolean hasVisibleTooltip(final String preferenceKey) {
        Preconditions.checkArgument(!StringValidator.isNullOrEmpty(preferenceKey));

        return mSharedPreferences.getBoolean(preferenceKey, true);
    }

    public void resetTooltip(final String preferenceKey) {
        Preconditions.checkArgument(!StringValidator.isNullOrEmpty(preferenceKey));

        // Stores false for the key, so later hasVisibleTooltip calls for it return false. The
        // change is in memory at once and written to disk in the background.
        mSharedPreferences.edit().putBoolean(preferenceKey, false).apply();
    }

}
