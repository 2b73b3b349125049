/*
 * Draws a pill-shaped "Premium" label in the Material primary colours.
 */
package uk.co.norralio.material.compose.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The "Premium" label of a premium profile or offer, [height] tall. */
@Composable
fun PremiumBadge(height: Dp = 20.dp) {
    // A corner radius of half the height gives round ends; the badge's width follows the text plus
    // 8dp on each side.
    Box(
        Modifier.height(height).background(MaterialTheme.colorScheme.primary, RoundedCornerShape(height / 2)).padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // onPrimary keeps the text readable against the primary background.
        Text("Premium", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelSmall)
    }
}
