package uk.co.norralio.material.compose.button

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import uk.co.norralio.material.theme.OsMaterialTheme

/** The filled button of the theme: primary, or destructive for actions that delete. */
@Composable
fun OsButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    destructive: Boolean = false,
    onClick: () -> Unit,
) {
    val colors = OsMaterialTheme.getColors(currentComposer).button
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color((if (destructive) colors.destructive else colors.primary).toULong()),
            disabledContainerColor = Color((if (destructive) colors.destructiveDisabled else colors.primaryDisabled).toULong()),
        ),
    ) { Text(text) }
}

@Composable
fun OsTextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text, color = Color(OsMaterialTheme.getColors(currentComposer).accent.accent.toULong()))
    }
}
