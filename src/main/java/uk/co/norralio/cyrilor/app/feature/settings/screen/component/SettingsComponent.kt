/*
 * A titled column for one settings item, with the title slot (empty by default) above the content.
 * SettingsHeader draws such a title in titleMedium with padding the caller gives.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One settings item: an optional title above its content. */
@Composable
fun SettingsComponent(
    titleContent: @Composable () -> Unit = {},
    subTitleContent: @Composable () -> Unit,
) {
    Column {
        // The empty default title draws nothing, leaving only the content.
        titleContent()
        subTitleContent()
    }
}

/** The title of a settings item. */
@Composable
fun SettingsHeader(paddingValues: PaddingValues, title: String) {
    Text(text = title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(paddingValues))
}
