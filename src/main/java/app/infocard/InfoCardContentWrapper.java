/*
 * Holds every argument of one InfoCard call so that Compose can run that call again when the card
 * recomposes. When invoked, it takes the Composer from its first argument and calls InfoCard again
 * with the same stored values. The stored change flags get bit 0 set and then pass through
 * updateChangedFlags, and a trailing 0 is passed as the last argument.
 */
package app.infocard;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.card.InfoCardKt;

public final class InfoCardContentWrapper implements Function2 {
    public final Modifier modifier;
    public final Arrangement.Vertical verticalArrangement;
    public final BiasAlignment.Horizontal horizontalAlignment;
    public final int primaryValue;
    public final int secondaryValue;
    public final Integer optionalPrimaryValue;
    public final Integer optionalSecondaryValue;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Change flags taken from the original call. They are reused unchanged on every rerun rather
     * than recomputed.
     */
    public final int changed;

    public InfoCardContentWrapper(Modifier modifier, Arrangement.Vertical verticalArrangement,
            BiasAlignment.Horizontal horizontalAlignment, int primaryValue, int secondaryValue,
            Integer optionalPrimaryValue, Integer optionalSecondaryValue, Function0 firstAction,
            Function0 secondAction, int changed) {
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.optionalPrimaryValue = optionalPrimaryValue;
        this.optionalSecondaryValue = optionalSecondaryValue;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    // Recomposition entry: re-invokes the info card with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument supplied by the runtime is never read; only the composer is used.
        Composer composer = (Composer) obj;
        // The expression this.changed | 1 always sets the lowest bit of the stored flags, for
        // example 4 becomes 5, before updateChangedFlags adjusts them.
        InfoCardKt.InfoCard(this.modifier, this.verticalArrangement, this.horizontalAlignment, this.primaryValue,
                this.secondaryValue, this.optionalPrimaryValue, this.optionalSecondaryValue, this.firstAction,
                this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
