/*
 * Replays one of three composable helpers as a Function2 of Composer and Int: OnboardingContent,
 * PhotosScreenContent or recomposeTimelineItem. Each constructor fixes kind through its parameter
 * order and stores its Modifier or TimelineStep in the shared content field. invoke casts content
 * back and forwards count, enabled, changed and flags in the order each helper expects.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.PhotosScreenKt;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.TimelineStep;
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.VariantCUpsellComponentsKt;

public final class OnboardingContentComposable implements Function2 {
    public final int kind;
    public final int count;
    /**
     * Holds a Modifier for kinds 0 and 1 and a TimelineStep for kind 2.
     */
    public final Object content;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public OnboardingContentComposable(int count, Modifier modifier, boolean enabled, int changed, int flags) {
        this.kind = 0;
        this.count = count;
        this.content = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    public OnboardingContentComposable(Modifier modifier, boolean enabled, int count, int changed, int flags) {
        this.kind = 1;
        this.content = modifier;
        this.enabled = enabled;
        this.count = count;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Kind 2 takes step, count, changed, enabled, flags, and the default branch forwards them in
     * that order; kinds 0 and 1 put enabled before changed.
     */
    public OnboardingContentComposable(TimelineStep timelineStep, int count, int changed, boolean enabled, int flags) {
        this.kind = 2;
        this.content = timelineStep;
        this.count = count;
        this.changed = changed;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int intValue = (Integer) changedArg;
        int changed = this.changed;
        int flags = this.flags;
        int count = this.count;
        Object content = this.content;
        boolean enabled = this.enabled;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                return OnboardingScreensKt.OnboardingContent$lambda$10(
                        count, (Modifier) content, enabled, changed, flags, composer, intValue);
            case 1:
                return PhotosScreenKt.PhotosScreenContent$lambda$15(count, (Modifier) content, enabled, changed, flags, composer, intValue);
            // Every kind other than 0 and 1 is treated as a timeline item, so content must be a
            // TimelineStep.
            default:
                return VariantCUpsellComponentsKt.recomposeTimelineItem
                        ((TimelineStep) content, count, changed, enabled, flags, composer, intValue);
        }
    }
}
