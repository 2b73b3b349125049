/*
 * Replays one of three profile widget composables with a stored modifier, view state and action
 * callback, chosen by kind. Kind 0 calls ProfileWidget, kind 1 calls ProfileWidgetCompact, and any
 * other value calls ProfileWidgetExpanded. Each branch returns Unit and passes flags computed from
 * the constant 7.
 */
package app.profile.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.profile.UserProfileComponentsKt;
import uk.co.norralio.material.compose.profile.model.ProfileWidgetViewState;

public final class ProfileWidgetFunction implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final ProfileWidgetViewState state;
    public final Function0 onAction;

    /**
     * kind comes last among the parameters. Every value other than 0 and 1, including negatives,
     * selects the expanded layout.
     */
    public ProfileWidgetFunction(Modifier modifier, ProfileWidgetViewState state, Function0 onAction, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        switch (kind) {
            case 0: {
                // All three branches differ only in the composable they call, so a change to the
                // argument list must be made in each of them.
                int updated = RecomposeScopeImplKt.updateChangedFlags(7);
                ProfileWidgetViewState profileWidgetViewState = state;
                Function0 action = onAction;
                UserProfileComponentsKt.ProfileWidget(modifier, profileWidgetViewState, action, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(7);
                ProfileWidgetViewState profileWidgetViewState = state;
                Function0 action = onAction;
                UserProfileComponentsKt.ProfileWidgetCompact(modifier, profileWidgetViewState, action, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(7);
                ProfileWidgetViewState profileWidgetViewState = state;
                Function0 action = onAction;
                UserProfileComponentsKt.ProfileWidgetExpanded(modifier, profileWidgetViewState, action, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
