/*
 * Turns a stored number into a zero-argument callback that runs one of two click handlers on the
 * newsletter singleton and returns that handler's result.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.newsletter;

import kotlin.jvm.functions.Function0;

// classId selects which captured lambda body this instance runs.
public final class NewsletterScreenActionWrapper implements Function0 {
    public final int classId;

    public NewsletterScreenActionWrapper(int action) {
        this.classId = action;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks onPrimaryClick. Every other value, including 1 or -1, picks
        // onSecondaryClick.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$NewsletterScreenKt$lambda$718388891$1.onPrimaryClick();
            default:
                return ComposableSingletons$NewsletterScreenKt$lambda$718388891$1.onSecondaryClick();
        }
    }
}
