package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CardKt
import androidx.compose.runtime.Composer

val cardRow: (RowScope, Composer, Int) -> Unit = { scope, composer, changed ->
    if ((changed and 0x51) == 16 && composer.skipping) {
        // Needs bit 4 set and bits 0 and 6 clear in changed, e.g. 16 or 48.
        composer.skipToGroupEnd()
    } else {
        CardKt.a(null, null, null, null, null, cardBody, composer, 196608, 31)
    }
}
