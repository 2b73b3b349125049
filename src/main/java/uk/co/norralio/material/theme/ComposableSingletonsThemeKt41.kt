package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer

// Row showing the three button variants; skipped when nothing changed
val buttonRow: (RowScope, Composer, Int) -> Unit = { scope, composer, changed ->
    if ((changed and 0x51) == 16 && composer.skipping) {
        // Taken only when changed has bit 4 set and bits 0 and 6 clear, e.g. 16 or 48.
        composer.skipToGroupEnd()
    } else {
        // Call order sets the left-to-right order of the three buttons.
        ButtonKt.a({ }, null, false, null, null, null, null, null, null,
            firstButtonContent, composer, 805306374, 510)
        ButtonKt.b({ }, null, false, null, null, null, null, null, null,
            secondButtonContent, composer, 805306374, 510)
        ButtonKt.c({ }, null, false, null, null, null, null, null, null,
            thirdButtonContent, composer, 805306374, 510)
    }
}
