package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val cardText: (ColumnScope, Composer, Int) -> Unit = { scope, composer, changed ->
    if ((changed and 0x51) == 16 && composer.skipping) {
        // Needs bit 4 set and bits 0 and 6 clear in changed, e.g. 16 or 48.
        composer.skipToGroupEnd()
    } else {
        // Pads the text by 16 dp on all four sides.
        TextKt.b("Card content", Modifier.padding(16.dp), 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068)
    }
}
