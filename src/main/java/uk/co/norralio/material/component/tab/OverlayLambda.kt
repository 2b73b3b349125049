/*
 * Supplies a composable filling all available space with translucent green, shown as
 * RouteTabsLambda's second tab.
 */
package uk.co.norralio.material.component.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * Color reads the literal as ARGB: alpha 0x66 is 102 of 255, about 40% opaque.
 */
internal val OverlayLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color(0x6600FF00),
                shape = RectangleShape
            )
    )
}
