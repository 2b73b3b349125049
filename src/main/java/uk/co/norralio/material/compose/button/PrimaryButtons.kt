package uk.co.norralio.material.compose.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/** The theme's filled button; while [loading] it shows a progress indicator in place of its text and takes no clicks. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    loading: Boolean = false,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(containerColor = OsMaterialTheme.colors.accent.accent),
    onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled && !loading, colors = colors) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        } else {
            Text(text)
        }
    }
}

/** The upsell's subscribe button: a [PrimaryButton] in the given colours. */
@Composable
fun SubscribeButton(
    modifier: Modifier = Modifier,
    loading: Boolean,
    onClick: () -> Unit,
    colors: ButtonColors,
    text: String,
) {
    PrimaryButton(modifier = modifier, text = text, loading = loading, colors = colors, onClick = onClick)
}
