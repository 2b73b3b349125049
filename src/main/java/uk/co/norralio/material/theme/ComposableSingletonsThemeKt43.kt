package uk.co.norralio.material.theme

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

val fabText: (Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && (composer as ComposerImpl).z()) {
        // Needs bit 1 set and bits 0 and 3 clear, e.g. 2 or 6.
        composer.Q()
    } else {
        // Fixed label, so no input alters the text.
        TextKt.b("FAB", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
            0, 131070)
    }
}
