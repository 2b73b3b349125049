/*
 * Eight zero-argument callbacks that share one Compose MutableState, chosen by kind. Each instance
 * keeps the holder it was built with. Several instances built from one holder therefore let
 * different handlers act on the same state. invoke returns whatever the chosen handler returns.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MutableStateFunction0 implements Function0 {
    public final int kind;
    /**
     * Field name used as it stands. Handlers receive the holder itself rather than its current
     * value, so they see the value at call time, not at construction.
     */
    public final MutableState $numberOfUncollapsedContentItems$delegate;

    public MutableStateFunction0(MutableState mutableState, int i) {
        this.kind = i;
        this.$numberOfUncollapsedContentItems$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 all target handlers on the same class.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.LambdaArgument1$lambda$33$lambda$31$lambda$30$lambda$26(this.$numberOfUncollapsedContentItems$delegate);
            case 1:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.onShowClick(this.$numberOfUncollapsedContentItems$delegate);
            case 2:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.onHideClick(this.$numberOfUncollapsedContentItems$delegate);
            case 3:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.onDismissClick(this.$numberOfUncollapsedContentItems$delegate);
            case 4:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.onConfirmClick(this.$numberOfUncollapsedContentItems$delegate);
            case 5:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.onToggleClick(this.$numberOfUncollapsedContentItems$delegate);
            case 6:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1.onResetClick(this.$numberOfUncollapsedContentItems$delegate);
            // Kinds 7 and above, and negatives, go to onStateClick on a different class from cases
            // 0 to 6.
            default:
                return ComposableSingletons$CreateRouteScreenKt$lambda$1655533095$1$25.onStateClick(this.$numberOfUncollapsedContentItems$delegate);
        }
    }
}
