package uk.co.norralio.material.theme

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer

val fabText: (Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.skipping) {
        // Needs bit 1 set and bits 0 and 3 clear, e.g. 2 or 6.
        composer.skipToGroupEnd()
    } else {
        // Fixed label, so no input alters the text.
        TextKt.b("FAB", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
            0, 131070)
    }
}
