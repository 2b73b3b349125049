/*
 * Replays a WelcomeLogoTitlePrimaryButton helper as a Function2 of Composer and Int, forwarding
 * the stored content lambda and changed value together with the incoming arguments. Kind 0 uses
 * the helper in OnboardingScreensKt, and any other kind uses the one in WelcomeScreensKt.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome.WelcomeScreensKt;

public final class WelcomeComposable implements Function2 {
    public final int kind;
    public final Function2 content;
    public final int changed;

    /**
     * The parameter order differs from the field order: changed comes first, then kind, then
     * content.
     */
    public WelcomeComposable(int changed, int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        switch (kind) {
            case 0:
                return OnboardingScreensKt.WelcomeLogoTitlePrimaryButton$lambda$27(
                        this.content, this.changed, composer, intValue);
            default:
                return WelcomeScreensKt.WelcomeLogoTitlePrimaryButton$lambda$26(
                        this.content, this.changed, composer, intValue);
        }
    }
}
