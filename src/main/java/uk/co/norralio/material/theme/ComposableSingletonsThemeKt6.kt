/*
 * Hands material3SurfaceBody and the composer to the material3 SurfaceKt.a, which takes one more
 * argument than materialSurfaceSample's call; it skips to the group end under the same masked-bits
 * check.
 */
package uk.co.norralio.material.theme

import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer

val material3SurfaceSample: (Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        SurfaceKt.a(null, null, 0L, 0L, 0.0f, 0.0f, null, material3SurfaceBody, composer, 12582912, 127)
    }
}
