package uk.co.norralio.material.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

val fabSampleContent: (Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && (composer as ComposerImpl).z()) {
        // Skip path applies when changed masked with 0xb equals 2, e.g. 6.
        composer.Q()
    } else {
        ThemeKt.FabSample(composer, 0)
    }
}
