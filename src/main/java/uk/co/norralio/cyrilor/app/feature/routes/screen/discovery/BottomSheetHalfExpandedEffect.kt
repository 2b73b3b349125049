/*
 * Invoking copies the fixed half-expanded value given at construction into the shared mutable
 * float state, which Compose readers then observe.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.MutableFloatState

internal class BottomSheetHalfExpandedEffect(
    private val discoveryHalfExpanded: Float,
    private val bottomSheetHalfExpandedHeight: MutableFloatState,
) {
    suspend operator fun invoke() {
        bottomSheetHalfExpandedHeight.floatValue = discoveryHalfExpanded
    }
}
