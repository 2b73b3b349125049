package uk.co.norralio.material.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

// Sample content: a square box with the gradient drawn over a plain background
internal val gradientSampleContent: @Composable () -> Unit = {
    Box(
        Modifier
            .size(224.dp)
            .background(Color.White, RectangleShape)
            .gradient()
    )
}
