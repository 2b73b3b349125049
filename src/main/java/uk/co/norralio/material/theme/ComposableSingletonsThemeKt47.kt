package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextFieldKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Row with a normal text field and one in the error state, sharing the width equally
val textFieldRow: (RowScope, Composer, Int) -> Unit = { scope, composer, changed ->
    var dirty = changed
    // Marks whether the scope changed when the caller did not report it
    if ((changed and 0xe) == 0) {
        // Example: changed 16 gives dirty 18 when changed(scope) is false, 20 when true.
        dirty = changed or (if (composer.changed(scope)) 4 else 2)
    }
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        // Needs bits 1 and 4 set and bits 0, 3, 6 clear; dirty 20 masks to 16 and so renders.
        composer.skipToGroupEnd()
    } else {
        // Both fields take weight 1 with fill, so each gets half the row width.
        val modifier = with(scope) { Modifier.weight(1.0f, true) }
        TextFieldKt.a("Input", { }, modifier, false, false, null, null,
            null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null,
            composer, 54, 0, 0, 8388600)
        val modifier1 = with(scope) { Modifier.weight(1.0f, true) }
        TextFieldKt.a("Input with error", { }, modifier1, false, false,
            null, null, null, null, null, null, null, null, true, null, null, null, false, 0, 0, null, null,
            null, composer, 54, 3072, 0, 8380408)
    }
}
