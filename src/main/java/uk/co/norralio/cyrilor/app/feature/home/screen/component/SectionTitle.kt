package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A home section's title: one bold heading line (see [HeadingText]). */
@Composable
fun SectionTitle(
    modifier: Modifier,
    title: String,
) {
    HeadingText(modifier = modifier, title = title)
}
