package uk.co.norralio.material.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically

/**
 * The screens' slide transitions: horizontally a new screen comes in from the end ([a]) while the
 * old one leaves to the start ([b]), and back the other way ([c], [d]); vertically a screen comes
 * up from the bottom ([g]) and goes back down ([h]), the one under it staying put ([j]).
 */
object Slide {
    @JvmField
    val a: EnterTransition = slideInHorizontally { width -> width }

    @JvmField
    val b: ExitTransition = slideOutHorizontally { width -> -width }

    @JvmField
    val c: EnterTransition = slideInHorizontally { width -> -width }

    @JvmField
    val d: ExitTransition = slideOutHorizontally { width -> width }

    @JvmField
    val g: EnterTransition = slideInVertically { height -> height }

    @JvmField
    val h: ExitTransition = slideOutVertically { height -> height }

    @JvmField
    val j: ExitTransition = fadeOut(targetAlpha = 1f)
}
