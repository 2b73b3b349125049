package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonKt
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 3 matches the three parameters of invoke.
 */
internal class ComposableSingletonsThemeKt26 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    /**
     * The mask 0x51 gives 16 only when bit 0x10 is set and bits 0x40 and 0x01 are clear. Any other
     * combination of those bits runs the body.
     */
    public override fun invoke(row: RowScope, composer: Composer, i: Int) {
        // Skip the group when nothing changed and the composer allows skipping
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ButtonKt.a(ComposableSingletonsThemeKtLambda32_1_1.INSTANCE, null, false, null, null, null, null, null, null, ComposableSingletonsThemeKt.firstButtonContent, composer, 805306374, 510)
            ButtonKt.b(ComposableSingletonsThemeKtLambda32_1_2.INSTANCE, null, null, null, null, ComposableSingletonsThemeKt.secondButtonContent, composer, 805306374, 510)
            ButtonKt.c(ComposableSingletonsThemeKtLambda32_1_3.INSTANCE, null, null, null, ComposableSingletonsThemeKt.thirdButtonContent, composer, 805306374, 510)
        }
    }

    companion object {
        /**
         * The class holds no state, so one shared instance serves every caller.
         */
        public val INSTANCE: ComposableSingletonsThemeKt26 = ComposableSingletonsThemeKt26()
    }
}
