/*
 * Row content that places one Card whose column body is cardText.
 */
package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable

val cardRow: @Composable RowScope.() -> Unit = {
    Card(content = cardText)
}
