package uk.co.norralio.material.component.placeholder

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

private val placeholderColor = Color(0xFFE0E0E0)

/** While [isVisible], a plain grey block is drawn in place of the content (for content that is loading). */
fun Modifier.placeholder(isVisible: Boolean): Modifier =
    if (isVisible) drawWithContent { drawRect(placeholderColor) } else this
