/*
 * Shows a toolbar title as one centred line of text, and cuts off a title too long for the width
 * with an ellipsis.
 */
package uk.co.norralio.material.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun OsMaterialToolbarTitleOnly(title: String) {
    Text(
        text = title,
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
