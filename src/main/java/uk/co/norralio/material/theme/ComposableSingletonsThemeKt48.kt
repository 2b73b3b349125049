/*
 * Column body for the card: a Text reading "Card content", padded by 16 dp on every side, handed
 * to Card by cardRow.
 */
package uk.co.norralio.material.theme

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val cardText: @Composable ColumnScope.() -> Unit = {
    Text("Card content", Modifier.padding(16.dp))
}
