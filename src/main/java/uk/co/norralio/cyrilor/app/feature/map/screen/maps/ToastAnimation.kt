package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

/** How the toasts' column slides when the space above it changes. */
val toastAnimSpec: FiniteAnimationSpec<Dp> = tween(durationMillis = 300)
