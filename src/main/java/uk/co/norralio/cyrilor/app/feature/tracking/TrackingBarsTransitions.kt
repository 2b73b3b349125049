package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/** The tracking bars slide in from the bottom edge and out to it. */
internal val slideIn: EnterTransition = slideInVertically { it }
internal val slideOut: ExitTransition = slideOutVertically { it }
