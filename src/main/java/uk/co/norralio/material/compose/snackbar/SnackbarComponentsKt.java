/*
 * Draws a snackbar. OsSnackbar folds the caller's change flags and its own comparisons into one
 * dirty word, and skips the whole body when every tracked argument counts as unchanged and
 * skipping is allowed. Otherwise it fills omitted arguments from theme spacing, shapes, colors and
 * a dimension resource, then places an ElevatedSurface whose body is a
 * SnackbarComponentsKt$OsSnackbar$1. All of this runs between startRestartGroup and
 * endRestartGroup. When a scope comes back, a lambda is registered that calls OsSnackbar again
 * with the values resolved in this pass.
 */
package uk.co.norralio.material.compose.snackbar;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.ComposeInterop;
import uk.co.norralio.material.theme.OsMaterialBackgroundColors;
import uk.co.norralio.material.theme.OsMaterialTheme;
import uk.co.norralio.cyrilor.R;

public abstract class SnackbarComponentsKt {
    /**
     * Draws a snackbar surface around a row built from leadingAction and slotContent. Bit n of
     * changedDefaults means argument n was omitted: 1 modifier, 2 containerColor, 4 padding, 8
     * actionPadding, 16 elevation, 32 shape, 64 leadingAction.
     */
    public static final void OsSnackbar(
            Modifier modifier,
            long containerColor,
            PaddingValuesImpl padding,
            PaddingValuesImpl actionPadding,
            float elevation,
            CornerBasedShape shape,
            Function2 leadingAction,
            ComposableLambdaImpl slotContent,
            Composer composer,
            int changed,
            int changedDefaults
    ) {
            GapComposer GapComposer = (GapComposer) composer;
            GapComposer = (GapComposer) GapComposer.startRestartGroup(978813631);
            // Change-tracking bits per parameter; the original flags are kept for recomposition
            int dirty = changed;
            // An omitted modifier gets both bits of its pair (6), so changed(modifier) is not
            // called and the pair counts as unchanged in the skip test.
            if ((changedDefaults & 1) != 0) {
                dirty |= 6;
            } else if ((changed & 6) == 0) {
                dirty |= GapComposer.changed(modifier) ? 4 : 2;
            }
            // containerColor, elevation and shape are compared like padding, unless omitted.
            if ((changed & 48) == 0) {
                // Example: with changed = 0 and changedDefaults = 0, a new color adds 32. With
                // changedDefaults = 2 the comparison is never made and 16 is added, so an omitted
                // color does not by itself force the body to run.
                dirty |= (changedDefaults & 2) == 0 && GapComposer.changed(containerColor)
                        ? 32
                        : 16;
            }
            if ((changed & 384) == 0) {
                dirty |= (changedDefaults & 4) == 0 && GapComposer.changed(padding)
                        ? 256
                        : 128;
            }
            if ((changed & 3072) == 0) {
                dirty |= (changedDefaults & 8) == 0 && GapComposer.changed(actionPadding)
                        ? 2048
                        : 1024;
            }
            if ((changed & 24576) == 0) {
                dirty |= (changedDefaults & 16) == 0 && GapComposer.changed(elevation)
                        ? 16384
                        : 8192;
            }
            if ((196608 & changed) == 0) {
                dirty |= (changedDefaults & 32) == 0 && GapComposer.changed(shape)
                        ? 131072
                        : 65536;
            }
            // Like the modifier, an omitted leadingAction gets both bits (524288 + 1048576). A
            // supplied one is compared by instance through changedInstance.
            if ((changedDefaults & 64) != 0) {
                dirty |= 1572864;
            } else if ((1572864 & changed) == 0) {
                dirty |= GapComposer.changedInstance(leadingAction)
                        ? 1048576
                        : 524288;
            }
            // slotContent has no default bit, so it is compared unless the caller already filled
            // its pair.
            if ((12582912 & changed) == 0) {
                dirty |= GapComposer.changedInstance(slotContent)
                        ? 8388608
                        : 4194304;
            }
            // The mask keeps bit 0 plus the lower bit of each of the eight pairs (2, 16, 128,
            // 1024, 8192, 65536, 524288, 4194304). Skipping needs bit 0 clear and all of those
            // lower bits set. Example: a new shape adds 131072 instead of 65536, so bit 16 is
            // missing and the body runs.
            if ((((4793491 & dirty) == 4793490) && GapComposer.getSkipping())) {
                GapComposer.skipToGroupEnd();
            } else {
                GapComposer.startDefaults();
                // Defaults are resolved on a first call, with bit 0 of changed clear, or when the
                // composer reports them invalid. The restart below passes changed | 1, so unless
                // defaults are invalid it takes the else branch and keeps the captured values.
                if (((changed & 1) == 0) || GapComposer.getDefaultsInvalid()) {
                    if ((changedDefaults & 1) != 0) {
                        modifier = Modifier.Companion;
                    }
                    // The colors are read whether or not containerColor was supplied, inside their
                    // own replace group, because the default color below comes from them.
                    GapComposer.startReplaceGroup(372520836);
                    OsMaterialBackgroundColors backgroundColors = OsMaterialTheme.getColors(GapComposer).background;
                    GapComposer.endReplaceGroup();
                    if ((changedDefaults & 4) != 0) {
                        // Both axes use spacing4. actionPadding below gets the same default but is
                        // a separate argument that goes to the row inside the surface.
                        float paddingVertical = OsMaterialTheme.getSpacings(GapComposer).spacing4;
                        float paddingHorizontal = OsMaterialTheme.getSpacings(GapComposer).spacing4;
                        padding = (PaddingValuesImpl) ComposeInterop.paddingValues(paddingHorizontal, paddingVertical);
                    }
                    if ((changedDefaults & 8) != 0) {
                        float paddingVertical = OsMaterialTheme.getSpacings(GapComposer).spacing4;
                        float paddingHorizontal = OsMaterialTheme.getSpacings(GapComposer).spacing4;
                        actionPadding = (PaddingValuesImpl) ComposeInterop.paddingValues(paddingHorizontal, paddingVertical);
                    }
                    // Omitted, elevation, shape and containerColor come from the resource and theme.
                    if ((changedDefaults & 16) != 0) {
                        elevation = PrimitiveResources_androidKt.dimensionResource(
                                R.dimen.snackbar_elevation,
                                GapComposer,
                                0
                        );
                    }
                    if ((changedDefaults & 32) != 0) {
                        shape = OsMaterialTheme.getShapes(GapComposer).medium;
                    }
                    if ((changedDefaults & 2) != 0) {
                        containerColor = backgroundColors.content;
                    }
                    if ((changedDefaults & 64) != 0) {
                        leadingAction = ComposableSingletons$SnackbarComponentsKt.defaultLeadingAction;
                    }
                } else {
                    // Skipping the defaults group leaves every argument as passed, which on a
                    // restart are the values resolved earlier.
                    GapComposer.skipToGroupEnd();
                }
                GapComposer.endDefaults();
                // padding is appended to the caller's modifier for the surface, while
                // actionPadding travels into the body lambda and pads the row.
                ComposeInterop.ElevatedSurface(
                        PaddingKt.padding(modifier, padding),
                        shape,
                        containerColor,
                        elevation,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(
                                -2140683686,
                                true,
                                new SnackbarComponentsKt$OsSnackbar$1(
                                        actionPadding,
                                        leadingAction,
                                        slotContent
                                ),
                                GapComposer,
                                54
                        ),
                        GapComposer,
                        0
                );
            }
            ScopeUpdateScope scopeUpdateScope = GapComposer.endRestartGroup();
            if (scopeUpdateScope != null) {
                // These copies exist because modifier and the other arguments may be reassigned
                // above, and a Java lambda can capture only effectively final locals. They carry
                // the resolved defaults into the restart.
                final Modifier restartModifier = modifier;
                final long restartColor = containerColor;
                final PaddingValuesImpl restartPadding = padding;
                final PaddingValuesImpl restartActionPadding = actionPadding;
                final float restartElevation = elevation;
                final CornerBasedShape restartShape = shape;
                final Function2 restartLeadingAction = leadingAction;
                scopeUpdateScope.updateScope((restartComposer, ignored) -> {
                    // changedDefaults is passed unchanged, so the omitted bits stay set. The
                    // forced bit 0 fails the skip test, so the body runs again.
                    OsSnackbar(restartModifier, restartColor, restartPadding, restartActionPadding, restartElevation, restartShape, restartLeadingAction, slotContent, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefaults);
                    return Unit.INSTANCE;
                });
            }
        }
}
