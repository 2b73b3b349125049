/*
 * Renders the marketing preferences screen and a checkable marketing row in Jetpack Compose.
 * MarketingPreferencesScreen hands a content lambda to Screen and attaches an update block to the
 * current scope. MarketingItem shows a checkable action row whose change callback is stored in the
 * composer and rebuilt only when its inputs are flagged as changed or the stored slot holds
 * Composer.Companion.a. That callback unwraps the item and passes it, with the new state, to the
 * caller's handler. Public static helpers forward to private bodies so code outside the class can
 * reach them.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.OsActionRowKt;
import uk.co.norralio.material.theme.OsMaterialSizes;
import uk.co.norralio.material.theme.OsMaterialTextColors;
import uk.co.norralio.material.theme.OsMaterialTextTypography;
import uk.co.norralio.material.theme.OsMaterialTheme;
import uk.co.norralio.material.theme.ScreenKt;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.MarketingPreferencesUpdateBlock;
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.MarketingItemUpdateBlock;
import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.model.CheckableItem;
import uk.co.norralio.cyrilor.app.feature.settings.model.MarketingItem;

public final class MarketingPreferencesScreenKt {
    /**
     * Reruns the screen with bit 1 set in its changed flags, passed through updateChangedFlags.
     */
    private static final Unit marketingPreferencesScreenLambda0(int changed, Composer composer, int force) {
        MarketingPreferencesScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void MarketingPreferencesScreen(Composer composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.e0(305985140);
        // The skip path is taken only when changed is 0 and D returns true; otherwise the screen
        // content is emitted.
        if (changed == 0 && gapComposer.D()) {
            gapComposer.V();
        } else {
            ScreenKt.Screen(ComposableSingletons$MarketingPreferencesScreenKt.INSTANCE.getLambda$_1557412585$app_release(), gapComposer, 6);
        }
        ScopeUpdateScope scope = gapComposer.u();
        // When u returns null, no update block is attached.
        if (scope != null) {
            ((RecomposeScopeImpl) scope).d = new MarketingPreferencesUpdateBlock(changed, 9);
        }
    }

    /**
     * Draws one checkable row; function2 receives the wrapped MarketingItem and the new checked
     * state.
     */
    static final void MarketingItem(CheckableItem<MarketingItem> checkableItem, Function2<? super MarketingItem, ? super Boolean, Unit> function2, Composer composer, int changed) {
        int dirty;
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.e0(1634434346);
        // When bits 2 and 4 of changed are both clear, the item's flag is computed here: 4 if g
        // returns true for checkableItem, else 2. Otherwise changed is used as given.
        if ((changed & 6) == 0) {
            dirty = (gapComposer.g(checkableItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for the handler in bits 16 and 32; for example, changed 0 with g and i both
        // false gives dirty = 2 | 16 = 18.
        if ((changed & 48) == 0) {
            dirty |= gapComposer.i(function2) ? 32 : 16;
        }
        // dirty & 19 keeps bits 1, 2 and 16. The body runs unless that equals 18, and even then it
        // runs when D is false; with 18 and D true, V is called instead.
        if ((dirty & 19) != 18 || !gapComposer.D()) {
            boolean isChecked = checkableItem.checked;
            gapComposer.c0(-1633490746);
            // True when the handler bits read 32 or the item bits read 4, i.e. when either input
            // was flagged by g or i above.
            boolean inputsChanged = ((dirty & 112) == 32) | ((dirty & 14) == 4);
            Object remembered = gapComposer.P();
            if (inputsChanged || remembered == Composer.Companion.a) {
                // Tag 1 makes MarketingPreferencesLambda take its default branch; n0 stores the
                // new callback for reuse on later passes.
                remembered = new MarketingPreferencesLambda(1, function2, checkableItem);
                gapComposer.n0(remembered);
            }
            Function1 function1 = (Function1) remembered;
            gapComposer.r(false);
            // The row receives isChecked and the stored callback; its content slot is a lambda
            // that draws the title text.
            OsActionRowKt.OsCheckableActionRow(null, null, 0.0f, null, isChecked, function1, null, ComposableLambdaKt.c(-1600447728, gapComposer, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer itemComposer, Integer itemChanged) {
                    // When bits 1 and 2 of itemChanged read 2 and D returns true, V is called and
                    // the title is not redrawn; any other value falls through to drawing.
                    if ((itemChanged & 3) == 2) {
                        GapComposer gapItemComposer = (GapComposer) itemComposer;
                        if (gapItemComposer.D()) {
                            gapItemComposer.V();
                            return Unit.INSTANCE;
                        }
                    }
                    Modifier modifier = PaddingKt.h(Modifier.Companion.a, OsMaterialTheme.getSpacing(itemComposer).rowPadding);
                    // Every row shows the same marketing_preferences_title string, whichever item
                    // it wraps.
                    String title = StringResources_androidKt.d(itemComposer,
                            uk.co.norralio.cyrilor.R.string.marketing_preferences_title);
                    OsMaterialTextTypography typography = OsMaterialTheme.getText(itemComposer).typography;
                    OsMaterialTextColors textColors = OsMaterialTheme.getColors(itemComposer).text;
                    OsMaterialSizes textSizes = OsMaterialTheme.getText(itemComposer).sizes;
                    // Colour, size and style all come from the current theme: primary text colour,
                    // body size and body typography.
                    TextKt.b(title, modifier, textColors.primary, 0L, null, 0L, null, null, textSizes.body, 0, false, 0, 0, null, typography.body, itemComposer,
                            0, 0, 129016);
                    return Unit.INSTANCE;
                }
            }), gapComposer, 12582912, 79);
        } else {
            gapComposer.V();
        }
        // The update block keeps the original changed value and both arguments, so the row can be
        // rerun with the same inputs.
        ScopeUpdateScope scope = gapComposer.u();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).d = new MarketingItemUpdateBlock(changed, 1, checkableItem, (Function2) function2);
        }
    }

    /**
     * Passes the wrapped item, not the CheckableItem, together with the boxed checked state.
     */
    private static final Unit marketingItemLambda2Lambda1(Function2 function2, CheckableItem checkableItem, boolean checked) {
        function2.invoke(checkableItem.item, Boolean.valueOf(checked));
        return Unit.INSTANCE;
    }

    /**
     * Reruns MarketingItem with bit 1 added to changed through updateChangedFlags.
     */
    private static final Unit marketingItemLambda3(CheckableItem checkableItem, Function2 function2, int changed, Composer composer, int force) {
        MarketingItem(checkableItem, (Function2) function2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Each public helper below only delegates to its private counterpart.
     */
    public static Unit recomposeMarketingItem(CheckableItem checkableItem, Function2 function2, int changed, Composer composer, int force) {
        return marketingItemLambda3(checkableItem, function2, changed, composer, force);
    }

    /**
     * Reached from MarketingPreferencesLambda's default branch, which MarketingItem hands to the
     * checkable row.
     */
    public static Unit onMarketingItemCheckedChange(Function2 function2, CheckableItem checkableItem, boolean checked) {
        return marketingItemLambda2Lambda1(function2, checkableItem, checked);
    }

    public static Unit recomposeMarketingPreferencesScreen(int changed, Composer composer, int force) {
        return marketingPreferencesScreenLambda0(changed, composer, force);
    }
}
