package uk.co.norralio.material.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush

/** Draws [gradient] over the image's content; with none, the image is drawn as it is. */
fun Modifier.imageGradient(gradient: Brush?): Modifier =
    if (gradient == null) this else drawWithContent {
        drawContent()
        drawRect(gradient)
    }
