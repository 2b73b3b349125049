/*
 * Composable functions for the user reviews screen. UserReviewsScreen passes a lambda held in
 * ComposableSingletons$UserReviewsScreenKt to ScreenKt.Screen. EmptyPlaceholder emits a Box-based
 * layout holding one OsEmptyState, built from the no-reviews title and description string
 * resources. Each function ends by storing, in the scope returned by u(), a block that carries its
 * arguments. The private lambda methods call the function again with $changed | 1 passed through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.reviews;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.screens.ScreenContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.norralio.material.component.OsEmptyStateKt;
import uk.co.norralio.material.theme.OsMaterialTheme;
import uk.co.norralio.material.theme.ScreenKt;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.register.MarketingPreferencesUpdateBlock;

public final class UserReviewsScreenKt {
    private static final Unit UserReviewsScreen$lambda$0(int $changed, Composer composer, int i) {
        UserReviewsScreen(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static final void UserReviewsScreen(Composer $composer, int $changed) {
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.e0(-313423582);
        // Any non-zero $changed runs the body without calling D(). Only with $changed of 0 is D()
        // consulted, and V() runs only when it returns true.
        if ($changed != 0 || !$composer2.D()) {
            // The 6 passed to ScreenKt.Screen is fixed; this function's own $changed is not
            // combined into it.
            ScreenKt.Screen(ComposableSingletons$UserReviewsScreenKt.INSTANCE.getLambda$497307845$app_release(), $composer2, 6);
        } else {
            $composer2.V();
        }
        ScopeUpdateScope endRestartGroup$iv = $composer2.u();
        if (endRestartGroup$iv != null) {
            // The block captures $changed as received, without bit 0 set. It is attached only when
            // u() returns a non-null scope.
            MarketingPreferencesUpdateBlock block = new MarketingPreferencesUpdateBlock($changed, 24);
            ((RecomposeScopeImpl) endRestartGroup$iv).d = block;
        }
    }

    private static final Unit EmptyPlaceholder$lambda$2(Modifier modifier, int $changed, Composer composer, int i) {
        EmptyPlaceholder(modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    static final void EmptyPlaceholder(Modifier modifier, Composer $composer, int $changed) {
        int $dirty;
        GapComposer $composer2 = (GapComposer) $composer;
        $composer2.e0(1588065651);
        // Example: with $changed = 0, bits 1 and 2 are clear, so g(modifier) decides: true gives
        // $dirty = 4, false gives $dirty = 2. If the caller set either bit, $changed is kept as it
        // is.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.g(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when the low two bits of $dirty equal 2 and D() returns true.
        // With $dirty = 4 the low bits are 0, so the layout is always emitted.
        if (($dirty & 3) != 2 || !$composer2.D()) {
            // modifier.then puts the caller's modifier first in the chain, followed by SizeKt.c.
            Modifier it = modifier.then(SizeKt.c);
            MeasurePolicy policy = BoxKt.d(Alignment.Companion.a, false);
            int $changed$iv$iv$iv = Long.hashCode($composer2.T);
            PersistentCompositionLocalMap localMap$iv$iv$iv = $composer2.m();
            Modifier modifier$iv$iv$iv = ComposedModifierKt.c($composer2, it);
            Function0 factory$iv$iv$iv = ComposeUiNode.Companion.b;
            $composer2.g0();
            // The S flag decides whether the ComposeUiNode factory is handed to l or q0 is called
            // instead. The Updater calls below run in both cases.
            if ($composer2.S) {
                $composer2.l(factory$iv$iv$iv);
            } else {
                $composer2.q0();
            }
            // Each Updater call pairs one value with a ComposeUiNode.Companion member, in this
            // order: the Box measure policy, the current local map, the hash of T, and the
            // composed modifier.
            Updater.d($composer2, policy, ComposeUiNode.Companion.g);
            Updater.d($composer2, localMap$iv$iv$iv, ComposeUiNode.Companion.f);
            Updater.a($composer2, $changed$iv$iv$iv, ComposeUiNode.Companion.j);
            Updater.c($composer2, ComposeUiNode.Companion.k);
            Updater.d($composer2, modifier$iv$iv$iv, ComposeUiNode.Companion.d);
            BoxScopeInstance receiver$iv = BoxScopeInstance.INSTANCE;
            Modifier it3 = receiver$iv.align(Modifier.Companion.a, Alignment.Companion.e);
            // The theme's horizontalPadding spacing is passed with 0.0f as the other padding
            // value. Both strings are read from resources on each run of the body.
            OsEmptyStateKt.OsEmptyState(PaddingKt.j(it3, OsMaterialTheme.getSpacings($composer2).horizontalPadding, 0.0f, 2), StringResources_androidKt.d($composer2, R.string.user_profile_reviews_screen_no_reviews_title), StringResources_androidKt.d($composer2, R.string.user_profile_reviews_screen_no_reviews_description), null, null, $composer2, 0, 24);
            $composer2.r(true);
        } else {
            $composer2.V();
        }
        ScopeUpdateScope endRestartGroup$iv2 = $composer2.u();
        if (endRestartGroup$iv2 != null) {
            // Captures the incoming modifier and $changed, as the block in UserReviewsScreen does
            // with its own argument.
            ScreenContentLambda screenContentLambda = new ScreenContentLambda(modifier, $changed, 9, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup$iv2).d = screenContentLambda;
        }
    }

    /**
     * Public entry points that forward to the private lambda methods, which code outside this
     * class cannot call directly.
     */
    public static Unit invokeUserReviewsScreen(int i, Composer composer, int i2) {
        return UserReviewsScreen$lambda$0(i, composer, i2);
    }

    public static Unit invokeEmptyPlaceholder(Modifier modifier, int i, Composer composer, int i2) {
        return EmptyPlaceholder$lambda$2(modifier, i, composer, i2);
    }
}
