package uk.co.norralio.material.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

private val defaultOverlay = Color.Black.copy(alpha = 0.05f)

/** Draws [color], or the default light shade when it is null, over the content (an image). */
fun Modifier.withDefaultOverlay(color: Color?): Modifier =
    drawWithContent {
        drawContent()
        drawRect(color ?: defaultOverlay)
    }
