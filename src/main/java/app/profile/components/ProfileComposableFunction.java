/*
 * Replays one of two composables with a stored size and flags. Kind 0 calls ProfilePlaceholder and
 * returns Unit, and any other kind calls PremiumContent and returns its result.
 */
package app.profile.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.profile.UserProfileComponentsKt;
import uk.co.norralio.cyrilor.app.feature.account.PremiumComponentsKt;

public final class ProfileComposableFunction implements Function2 {
    public final int kind;
    public final float size;
    public final int changed;
    public final int defaults;

    /**
     * kind is the last constructor parameter, not the first as in the field list, so call sites
     * must pass it after defaults.
     */
    public ProfileComposableFunction(float size, int changed, int defaults, int kind) {
        this.kind = kind;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Composer composer = (Composer) p0;
        Integer changedArgument = (Integer) p1;
        return switch (kind) {
            case 0 -> {
                // Kind 0 ignores the Integer's value after a null check and sets bit 0 of changed
                // before normalising. The default branch instead unboxes the Integer and passes
                // changed unmodified, with defaults in both branches.
                changedArgument.getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UserProfileComponentsKt.ProfilePlaceholder(size, composer, updated, this.defaults);
                yield Unit.INSTANCE;
            }
            default -> {
                int changedValue = changedArgument;
                yield PremiumComponentsKt.PremiumContent(size, this.changed, this.defaults, composer, changedValue);
            }
        };
    }
}
