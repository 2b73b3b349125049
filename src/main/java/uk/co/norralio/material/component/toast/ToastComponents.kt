package uk.co.norralio.material.component.toast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/** The background and text colours of a toast card. */
data class OsBadgeColors(val containerColor: Color, val contentColor: Color)

/** The card colours of each toast type, from the theme's accent colours. */
@Composable
fun ToastType.colors(): OsBadgeColors {
    val accent = OsMaterialTheme.getColors(currentComposer).accent
    val container = when (this) {
        is ToastType.Success -> accent.success
        is ToastType.Warning -> accent.secondary
        is ToastType.Error -> accent.destructive
    }
    return OsBadgeColors(Color(container.toULong()), Color.White)
}

/**
 * One toast: its icon (the given one, else the type's), its message with its format arguments and,
 * when it has a close label, a button with that label. The button, or a click on the card when there
 * is none, hands the toast to [onClick].
 */
@Composable
fun ToastCard(
    modifier: Modifier = Modifier,
    toast: Toast,
    colors: OsBadgeColors = toast.type.colors(),
    icon: (@Composable () -> Unit)? = null,
    onClick: (Toast) -> Unit = {},
) {
    val closeLabel = toast.closeLabel
    Surface(
        modifier = if (closeLabel == null) modifier.clickable { onClick(toast) } else modifier,
        shape = OsMaterialTheme.getShapes(currentComposer).medium,
        color = colors.containerColor,
        contentColor = colors.contentColor,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val typeIcon = toast.type.icon
            when {
                icon != null -> icon()
                typeIcon != null -> androidx.compose.material3.Icon(
                    painter = painterResource(typeIcon.resId),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
            }
            if (toast.message != 0) {
                Text(
                    text = stringResource(toast.message, *toast.messageFormatArgs.toTypedArray()),
                    style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
                )
            }
            if (closeLabel != null) {
                TextButton(onClick = { onClick(toast) }) { Text(closeLabel, color = colors.contentColor) }
            }
        }
    }
}

/**
 * The toasts of one of [contexts] (a screen's host) or, given none, those without a context (the main
 * screen's host), one under the other and centred; a click dismisses a toast through [onToastDismissed].
 */
@Composable
fun OsMaterialToastHost(
    contentPadding: PaddingValues,
    toasts: List<Toast>,
    contexts: List<ToastContext> = emptyList(),
    onToastDismissed: (Toast) -> Unit = {},
) {
    Column(
        modifier = Modifier.padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        toasts.filter { if (contexts.isEmpty()) it.context == null else it.context in contexts }.forEach { toast ->
            ToastCard(toast = toast, onClick = onToastDismissed)
        }
    }
}

/** [OsMaterialToastHost] for the toasts of one [context]. */
@Composable
fun Toasts(
    contentPadding: PaddingValues,
    toasts: List<Toast>,
    context: ToastContext? = null,
    onToastDismissed: (Toast) -> Unit = {},
) = OsMaterialToastHost(contentPadding, toasts, listOfNotNull(context), onToastDismissed)
