package uk.co.norralio.material.compose.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** An icon for a button: its vector and what it says to accessibility services. */
class OsIcon(val icon: ImageVector, val contentDescription: String? = null)

/** The sizes a round button comes in, across. */
enum class OsCircleButtonSize(val size: Dp) {
    Size36(36.dp), Size48(48.dp), Size64(64.dp), Size72(72.dp), Size96(96.dp), Size120(120.dp),
    Size144(144.dp), Size168(168.dp), Size192(192.dp), Size216(216.dp), Size240(240.dp),
}

/** A round button with [icon], its icon half the button's [size]. */
@Composable
fun OsCircleIconButton(icon: OsIcon, size: OsCircleButtonSize, onClick: () -> Unit, enabled: Boolean = true) {
    OsCircleButton(onClick, enabled = enabled, size = size.size, iconSize = size.size / 2) {
        Icon(icon.icon, contentDescription = icon.contentDescription, modifier = Modifier.size(size.size / 2))
    }
}

/** A round button with [text] centred in it. */
@Composable
fun OsCircleTextButton(text: String, size: OsCircleButtonSize, onClick: () -> Unit, enabled: Boolean = true) {
    OsCircleButton(onClick, enabled = enabled, size = size.size, iconSize = size.size) { Text(text, textAlign = TextAlign.Center) }
}
