package uk.co.norralio.material.theme

import androidx.compose.runtime.Composer

val elevationSampleContent: (Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.skipping) {
        // Skip path applies when changed masked with 0xb equals 2, e.g. 6.
        composer.skipToGroupEnd()
    } else {
        ThemeKt.ElevationSample(composer, 0)
    }
}
