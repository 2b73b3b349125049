package uk.co.norralio.material.compose.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty box: a slot with no content of its own, sized by its modifier. */
@Composable
fun BoxEmpty(modifier: Modifier = Modifier) {
    Box(modifier)
}
