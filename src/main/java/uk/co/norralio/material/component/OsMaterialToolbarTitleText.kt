/*
 * Renders the title string as a single centred line that ends in an ellipsis when it does not fit.
 */
package uk.co.norralio.material.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun OsMaterialToolbarTitleText(title: String) {
    Text(text = title,
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
