/*
 * Stacks a title slot over content in one column; the modifier sizes or pads the whole group.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A group of settings rows under its [title]. */
@Composable
fun SettingsComponents(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        // Empty by default, so a group may have no title.
        title()
        content()
    }
}
