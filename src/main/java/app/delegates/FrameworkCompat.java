/*
 * Static wrappers over newer Android framework APIs: package-info flags, boring-text measurement
 * and layout, a package presence check, back-gesture callback registration, and line-break
 * configuration for StaticLayout. The methods share no state and can be called in any order. Each
 * forwards to one framework call, cast or constructor, filling in fixed defaults where a framework
 * parameter is not exposed.
 */
package app.delegates;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class FrameworkCompat {

    /**
     * Zero sets no optional flags, so lookups using this return only the default set of fields.
     */
    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * Returns null when the text cannot be laid out as boring text, so callers must check before
     * passing the result to createBoringLayout. The null metrics argument makes the framework
     * allocate a fresh Metrics, and true turns on fallback line spacing.
     */
    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic direction) {
        return BoringLayout.isBoring(text, paint, direction, true, (BoringLayout.Metrics) null);
    }

    public static BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint paint,
            int width,
            Layout.Alignment alignment,
            BoringLayout.Metrics metrics,
            boolean ellipsized,
            TextUtils.TruncateAt truncateAt,
            int truncateWidth
    ) {
        // Spacing multiplier 1.0 and addition 0.0 leave line height unchanged. The trailing true
        // turns on fallback line spacing, the same setting measureBoring passes.
        return new BoringLayout(
                text,
                paint,
                width,
                alignment,
                1.0f,
                0.0f,
                metrics,
                ellipsized,
                truncateAt,
                truncateWidth,
                true
        );
    }

    // throws NameNotFoundException when the Google services framework is absent
    public static void checkGoogleServicesInstalled(PackageManager packageManager, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // The returned PackageInfo is discarded; only whether the call throws matters to callers.
        packageManager.getPackageInfo("com.google.android.gsf", flags);
    }

    // 1_000_000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1_000_000, callback);
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
        // Unchecked cast: a non-null value of another type throws ClassCastException here, while
        // null passes through unchanged.
        return (OnBackInvokedCallback) callback;
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }
}
