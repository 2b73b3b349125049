/*
 * Hands materialSurfaceBody and the composer to SurfaceKt.a; when changed masked by 0xb equals 2
 * and the composer is skipping, it jumps to the group end instead.
 */
package uk.co.norralio.material.theme

import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.Composer

val materialSurfaceSample: (Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        SurfaceKt.a(null, null, 0L, 0L, null, 0.0f, materialSurfaceBody, composer, 1572864, 63)
    }
}
