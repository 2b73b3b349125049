/*
 * Adapts two composable calls to the two-argument form that `invoke(Composer, changed)` expects.
 * The `kind` field, fixed by whichever constructor runs, picks the target: kind 0 redraws
 * `OsTabKt.ChevronButton`, and kind 1 recomposes the subscription section of the membership card
 * screen. Both kinds share the colour and click fields. `subscription` holds a `Modifier` for kind
 * 0 and a `SubscriptionData` for kind 1, so each branch casts it back to what its constructor
 * stored.
 */
package uk.co.norralio.material.component.tab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.membershipCard.model.SubscriptionData;
import uk.co.norralio.cyrilor.app.feature.membershipCard.screen.MembershipCardScreenKt;

public final class MembershipTabLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the `Modifier` form and 1 for the `SubscriptionData`
     * form. Any value other than 0 takes the default branch.
     */
    public final int kind;
    public final Object subscription;
    public final int changed;
    public final long containerColor;
    public final long contentColor;
    public final Function0 onClick;
    /**
     * Read only by kind 0; the `SubscriptionData` constructor leaves it at 0.
     */
    public final int flags;

    public MembershipTabLambda(Modifier modifier, int changed, long containerColor, long contentColor, Function0 onClick, int
            flags) {
        this.kind = 0;
        this.subscription = modifier;
        this.changed = changed;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.flags = flags;
    }

    public MembershipTabLambda(SubscriptionData subscription, long containerColor, long contentColor, Function0 onClick, int changed) {
        this.kind = 1;
        this.subscription = subscription;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer)composerArg;
        // Unboxing here means a null or non-`Number` second argument throws before any branch
        // runs, although only kind 1 forwards the value.
        int changedValue = ((Number)changedArg).intValue();
        switch (kind) {
            case 0:
                // The chevron always uses flags rebuilt from 1, with the captured flags as its
                // defaults mask, and returns Unit. The captured changed is its int argument here.
                OsTabKt.ChevronButton((Modifier)this.subscription, this.changed, this.containerColor, this.contentColor, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            default:
                return MembershipCardScreenKt.recomposeSubscriptionSection((SubscriptionData)this.subscription, this.containerColor, this.contentColor, this.onClick, this.changed, composer, changedValue);
        }
    }
}
