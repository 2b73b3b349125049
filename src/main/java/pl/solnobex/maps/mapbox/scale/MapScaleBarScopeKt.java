/*
 * Draws a map scale bar as an Android view hosted in Compose, and supplies an overlay entry point
 * for map content. ScaleBarScope reads LocalMapManager and, when a manager is present, hands a
 * wrapped copy of its content to MapBoxMapManager.MapOverlay. ScaleBar takes its ScaleHelper from
 * LocalMapScaleBarScope, so it must run where that local is provided. It keeps two values across
 * recompositions: a view factory keyed on the helper and a ScaleBarSettingsUpdater keyed on the
 * display settings.
 */
package pl.solnobex.maps.mapbox.scale;

import androidx.compose.foundation.layout.h;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import scalebar.ScaleBarRecomposeBlock;
import app.scalebar.settings.ScaleBarSettingsUpdater;

import pl.solnobex.maps.MapManager;
import pl.solnobex.maps.extensions.ComposeExtensionsKt;
import pl.solnobex.maps.mapbox.MapBoxMapManager;

public abstract class MapScaleBarScopeKt {
    public static final void ScaleBar(Modifier.Companion modifier, long primaryColor, long secondaryColor, long textColor, float borderWidth, float barHeight, float textMargin, float textBorderWidth, long textSize, long refreshInterval, float ratio, boolean isMetric, boolean showTextBorder, Composer composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.e0(2107705642);
        // The low two bits come from changed plus 2 or 4 from the modifier check; 0x12492400 sets
        // every other bit the skip mask tests.
        int dirty = changed | (gapComposer.g(modifier) ? 4 : 2) | 0x12492400;
        // 2 or 4 records the ratio check and 16 or 32 the isMetric check; 0xd80 supplies bits 7
        // and 10, which the skip mask expects.
        int dirty1 = (gapComposer.d(ratio) ? 4 : 2) | (gapComposer.h(isMetric) ? 32 : 16) | 0xd80;
        // 306783234 is 0x12492402, so this holds only when changed has bit 0 clear, bit 1 is set
        // (by changed or by a false modifier check), both the ratio and isMetric checks are false,
        // and D() is true.
        if ((0x12492403 & dirty) == 306783234 && (dirty1 & 0x493) == 1170 && gapComposer.D()) {
            gapComposer.V();
        } else {
            gapComposer.X();
            int resolvedDirty;
            // The caller's values are kept only when changed has bit 0 set and B() returns false;
            // otherwise the default block runs.
            if ((changed & 1) != 0 && !gapComposer.B()) {
                gapComposer.V();
                resolvedDirty = dirty & 0x8000000f;
            } else {
                // Default values for the optional parameters
                gapComposer.c0(1207201733);
                // This path overwrites ten parameters, leaving only modifier, ratio and isMetric
                // as the caller passed them; secondaryColor copies the defaulted primaryColor.
                primaryColor = Color.b_2;
                gapComposer.r(false);
                gapComposer.c0(-1922073155);
                gapComposer.r(false);
                gapComposer.c0(-2060618335);
                textColor = Color.c;
                gapComposer.r(false);
                gapComposer.c0(-2083116392);
                borderWidth = (float) 1;
                gapComposer.r(false);
                gapComposer.c0(2033875108);
                barHeight = (float) 2;
                gapComposer.r(false);
                gapComposer.c0(-31223272);
                textMargin = (float) 8;
                gapComposer.r(false);
                gapComposer.c0(63666232);
                gapComposer.r(false);
                gapComposer.c0(1858225691);
                textSize = TextUnitKt.c(8);
                gapComposer.r(false);
                refreshInterval = DurationKt.g(15, DurationUnit.MILLISECONDS);
                textBorderWidth = (float) 2;
                resolvedDirty = dirty & 0x8000000f;
                showTextBorder = true;
                secondaryColor = primaryColor;
            }
            gapComposer.s();
            Density density = (Density) gapComposer.k(CompositionLocalsKt.h);
            // Throws IllegalStateException with "No ScaleBarScope found!" when no enclosing
            // provider sets LocalMapScaleBarScope, because that local's default lambda throws.
            ScaleHelper scaleHelper = ((MapScaleBarScope) gapComposer.k(ComposeExtensionsKt.LocalMapScaleBarScope)).scaleHelper;
            gapComposer.c0(-591421384);
            boolean helperChanged = gapComposer.i(scaleHelper);
            Object cachedFactory = gapComposer.P();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // The factory is rebuilt when the i check on scaleHelper is true or the slot holds
            // Composer.Companion.a; otherwise the stored one is reused.
            if (helperChanged || cachedFactory == empty) {
                cachedFactory = new a(16, scaleHelper);
                gapComposer.n0(cachedFactory);
            }
            Function1 factory = (Function1) cachedFactory;
            gapComposer.r(false);
            gapComposer.c0(-591418265);
            // Non-short-circuit so every parameter is recorded in the slot table
            boolean settingsChanged = ((dirty1 & 0x70) == 32)
                    | (gapComposer.g(density) | gapComposer.f(textColor) | gapComposer.d(borderWidth)
                            | gapComposer.d(barHeight) | gapComposer.d(textMargin) | gapComposer.d(textBorderWidth)
                            | gapComposer.f(textSize))
                    | gapComposer.f(refreshInterval)
                    | ((((dirty1 & 0xe) ^ 6) > 4 && gapComposer.d(ratio)) || (dirty1 & 6) == 4);
            Object cachedUpdate = gapComposer.P();
            // isMetric counts through (dirty1 & 0x70) == 32. In the ratio term, dirty1 & 0xe is 2
            // or 4, which gives 4 or 2 after ^ 6, so the first conjunct is always false, and ratio
            // counts only when its earlier check put 4 into dirty1.
            if (settingsChanged || cachedUpdate == empty) {
                cachedUpdate = new ScaleBarSettingsUpdater(density, textColor, borderWidth, barHeight, textMargin, textBorderWidth, textSize, isMetric, refreshInterval, showTextBorder, ratio);
                gapComposer.n0(cachedUpdate);
            }
            Function1 update = (Function1) cachedUpdate;
            gapComposer.r(false);
            // (resolvedDirty << 3) & 0x70 moves bits 1 to 3 up to bits 4 to 6 and drops the rest;
            // for example, a low nibble of 0b0110 becomes 0x30.
            AndroidView_androidKt.a(factory, modifier, update, gapComposer, (resolvedDirty << 3) & 0x70, 0);
        }
        ScopeUpdateScope recomposeScope = gapComposer.u();
        if (recomposeScope != null) {
            // On the default path this captures the defaulted values rather than the caller's,
            // together with the original changed flags.
            ScaleBarRecomposeBlock recomposeBlock = new ScaleBarRecomposeBlock(modifier, primaryColor, secondaryColor, textColor, borderWidth, barHeight, textMargin, textBorderWidth, textSize, refreshInterval, ratio, isMetric, showTextBorder, changed);
            ((RecomposeScopeImpl) recomposeScope).d = recomposeBlock;
        }
    }

    /**
     * The provided manager must be a MapBoxMapManager, or the cast below throws
     * ClassCastException; a null manager skips the overlay.
     */
    public static final void ScaleBarScope(ComposableLambdaImpl content, Composer composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.e0(-726606370);
        if ((changed & 3) == 2 && gapComposer.D()) {
            gapComposer.V();
        } else {
            MapManager mapManager = (MapManager) gapComposer.k(ComposeExtensionsKt.LocalMapManager);
            if (mapManager != null) {
                ComposableLambdaImpl scaleBarContent = ComposableLambdaKt.c(1239289174, gapComposer, new Function2() {
                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        Composer innerComposer = (Composer) obj;
                        // The wrapper applies the same low-bit skip test to its own flags, then
                        // runs content with flags 0.
                        if ((((Number) obj2).intValue() & 3) == 2 && ((GapComposer) innerComposer).D()) {
                            ((GapComposer) innerComposer).V();
                        } else {
                            ((Function2) content).invoke(innerComposer, 0);
                        }
                        return Unit.INSTANCE;
                    }
                });
                ((MapBoxMapManager) mapManager).MapOverlay(scaleBarContent, gapComposer, 6);
            }
        }
        ScopeUpdateScope recomposeScope = gapComposer.u();
        if (recomposeScope != null) {
            h recomposeBlock = new h(content, changed, 2);
            ((RecomposeScopeImpl) recomposeScope).d = recomposeBlock;
        }
    }
}
