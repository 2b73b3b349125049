/*
 * Packs six composable call sites behind one Compose callback that takes a composer and an int of
 * flags, so each target can be re-run with the arguments it captured. The kind field picks the
 * target: a visibility selector, loaded subscription content, a tracking pager, a verification
 * dialog, or one of two ContextMenuUiKt functions. The three Object fields are cast to whatever
 * that target expects. The five-argument typed constructor fixes the kind, while the general one
 * takes it from the caller.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.save.component;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.route.Visibility;
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionManagementViewState;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.management.SubscriptionManagementScreenKt;
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingComponentsKt;
import uk.co.norralio.cyrilor.app.feature.verification.VerificationScreensKt;
import uk.co.norralio.cyrilor.app.feature.verification.model.VerificationDialog;

public final class SaveRouteSheetFunction2 implements Function2 {
    /**
     * Values 0 to 4 each have their own case in invoke. Anything else, including the 5 set by the
     * typed constructor, takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Branches 0, 2 and 4 OR in 1 and pass the result through updateChangedFlags. Branches 1 and 3
     * hand the value on next to the incoming flags. The default branch passes it as a separate
     * last argument.
     */
    public final int changed;

    // Always dispatches to the context menu branch.
    public SaveRouteSheetFunction2(Modifier modifier, ContextMenuColors colors, Function1 content, int unrelated, int changed2) {
        // The default branch reads first as a Modifier, second as ContextMenuColors and third as a
        // Function1, which is the same order stored here.
        this.kind = 5;
        this.first = modifier;
        this.second = colors;
        this.third = content;
        this.changed = changed2;
    }

    /**
     * The caller must pair kind with fields of the types that branch casts to. For example, kind 2
     * needs a Modifier, an ArrayList and a PagerState.
     */
    public SaveRouteSheetFunction2(Object first2, Object second2, Object third2, int changed2, int kind2) {
        this.kind = kind2;
        this.first = first2;
        this.second = second2;
        this.third = third2;
        this.changed = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // ORing 1 sets the lowest flag bit before normalising. With changed equal to 6,
                // the call receives updateChangedFlags(7).
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SaveRouteBottomSheetKt.visibilitySelector((List) this.first, (Visibility) this.second, (Function1) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                Function0 onBackClicked = (Function0) this.third;
                // Unlike cases 0, 2 and 4, this branch forwards both the stored changed value and
                // the unboxed incoming flags.
                return SubscriptionManagementScreenKt.recomposeLoadedContent((SubscriptionManagementViewState.Loaded) this.first, (Function0) this.second, onBackClicked, this.changed, composer2, intValue);
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The units must be stored as an ArrayList, not just any List, or this cast
                // throws.
                ArrayList units = (ArrayList) this.second;
                PagerState pagerState = (PagerState) this.third;
                TrackingComponentsKt.trackingPager((Modifier) this.first, units, pagerState, composer3, updatedFlags2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue2 = (Integer) flagsArg;
                Function0 onSuccessfulVerificationAction = (Function0) this.third;
                return VerificationScreensKt.recomposeVerificationDialog((VerificationDialog) this.first, (Function0) this.second, onSuccessfulVerificationAction, this.changed, composer4, intValue2);
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here first is read as the colors and second as the modifier, the reverse of the
                // default branch's order.
                ContextMenuUiKt.a((ContextMenuColors) this.first, (Modifier) this.second, (ComposableLambdaImpl) this.third, composer5, updatedFlags3);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The flags argument is updateChangedFlags(1), and the stored changed value goes
                // separately as the last argument, matching the field the typed constructor fills.
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ContextMenuUiKt.b((Modifier) this.first, (ContextMenuColors) this.second, (Function1) this.third, composer6, updatedFlags4, this.changed);
                return Unit.INSTANCE;
        }
    }
}
