package uk.co.norralio.cyrilor.app.core.screen.component.adaptive

import androidx.compose.runtime.Composable

/** [compact] on a compact-width window, [expanded] on a wider one. */
@Composable
fun <T> WindowAware(compact: T, expanded: T): T = selectByCompactWidth(compact, expanded)
