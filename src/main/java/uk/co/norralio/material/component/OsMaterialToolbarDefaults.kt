package uk.co.norralio.material.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme

/** Colours of a toolbar: its container and the content of its title, navigation icon and actions. */
data class OsMaterialToolbarColors(
    val containerColor: Color,
    val titleContentColor: Color,
    val navigationIconContentColor: Color,
    val actionIconContentColor: Color,
)

/** Paddings around a toolbar's three slots and above the whole toolbar, and the gap between its row items. */
data class OsMaterialToolbarPaddings(
    val actionsPadding: PaddingValues,
    val navigationIconPadding: PaddingValues,
    val titlePadding: PaddingValues,
    val topPadding: Dp,
    val elevation: Dp,
)

object OsMaterialToolbarDefaults {
    object Paddings {
        @Composable
        fun defaultPaddings(): OsMaterialToolbarPaddings {
            val spacings = OsMaterialTheme.getSpacings(currentComposer)
            return OsMaterialToolbarPaddings(
                actionsPadding = PaddingValues(end = spacings.spacing1.dp),
                navigationIconPadding = PaddingValues(start = spacings.spacing1.dp),
                titlePadding = PaddingValues(horizontal = spacings.spacing2.dp),
                topPadding = 0.dp,
                elevation = spacings.spacing1.dp,
            )
        }

        /** The paddings of a toolbar atop a bottom sheet, the same as the default ones. */
        @Composable
        fun bottomSheet(): OsMaterialToolbarPaddings = defaultPaddings()
    }

    object Colors {
        @Composable
        fun defaultColors(): OsMaterialToolbarColors {
            val colors = OsMaterialTheme.getColors(currentComposer)
            return OsMaterialToolbarColors(
                containerColor = Color(colors.background.page.toULong()),
                titleContentColor = Color(colors.text.primary.toULong()),
                navigationIconContentColor = Color(colors.accent.accent.toULong()),
                actionIconContentColor = Color(colors.icon.primary.toULong()),
            )
        }
    }

    object TextStyles {
        @Composable
        fun defaultTextStyles(): TextStyle = OsMaterialTheme.getTypography(currentComposer).textTypography.title
    }
}
