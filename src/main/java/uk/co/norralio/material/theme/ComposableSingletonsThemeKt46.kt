package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.runtime.Composer

// Row with a plain and an extended floating action button
val fabRow: (RowScope, Composer, Int) -> Unit = { scope, composer, changed ->
    if ((changed and 0x51) == 16 && composer.skipping) {
        // Needs bit 4 set and bits 0 and 6 clear in changed, e.g. 16 or 48.
        composer.skipToGroupEnd()
    } else {
        // The plain button is placed before the extended one.
        FloatingActionButtonKt.b({ }, null, null, 0L, 0L, null, null,
            fabContent, composer, 12582918, 126)
        FloatingActionButtonKt.a(extendedFabText, extendedFabIcon,
            { }, null, false, null, 0L, 0L, null, null, composer, 438,
            1016)
    }
}
