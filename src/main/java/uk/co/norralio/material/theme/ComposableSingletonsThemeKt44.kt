package uk.co.norralio.material.theme

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.PainterResources_androidKt
import uk.co.norralio.cyrilor.R

val secondTestVectorIcon: (Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.skipping) {
        // Taken only when changed has bit 1 set and bits 0 and 3 clear, e.g. 2 or 6.
        composer.skipToGroupEnd()
    } else {
        // Same drawable as testVectorIcon.
        IconKt.a(PainterResources_androidKt.painterResource(R.drawable.abc_vector_test, composer, 0),
            null, null, 0L, composer, 56, 12)
    }
}
