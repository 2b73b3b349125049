package uk.co.norralio.material.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The theme's gallery: its type scale, colours, shapes, elevations and components, one under another. */
@Composable
fun ThemeSample() {
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TypographySample()
        ColorsSample()
        ShapesSample()
        ElevationSample()
        ComponentsSample()
    }
}

/** One line of text in each of the theme's display and text styles. */
@Composable
fun TypographySample() {
    val typography = OsMaterialTheme.getTypography(currentComposer)
    Column {
        Text("Display headline", style = typography.displayTypography.headline)
        Text("Display large", style = typography.displayTypography.large)
        Text("Display medium", style = typography.displayTypography.medium)
        Text("Title", style = typography.textTypography.title)
        Text("Body", style = typography.textTypography.body)
        Text("Label", style = typography.textTypography.label)
        Text("Caption", style = typography.textTypography.caption)
    }
}

/** A swatch of each of the theme's accent, background and text colours. */
@Composable
fun ColorsSample() {
    val colors = OsMaterialTheme.getColors(currentComposer)
    val swatches = listOf(
        colors.accent.accent, colors.accent.secondary, colors.accent.destructive, colors.accent.success,
        colors.background.page, colors.background.content, colors.text.primary, colors.text.secondary,
    )
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        swatches.forEach { Box(Modifier.size(32.dp).background(Color(it.toULong()))) }
    }
}

/** A box in each of the theme's small, medium and large shapes. */
@Composable
fun ShapesSample() {
    val shapes = OsMaterialTheme.getShapes(currentComposer)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        listOf(shapes.small, shapes.medium, shapes.large).forEach {
            Box(Modifier.size(48.dp).border(1.dp, Color.Gray, it))
        }
    }
}

/** Surfaces raised to growing elevations. */
@Composable
fun ElevationSample() {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        listOf(0.dp, 2.dp, 4.dp, 8.dp).forEach {
            androidx.compose.material3.Surface(shadowElevation = it, tonalElevation = it) { Box(Modifier.size(48.dp)) }
        }
    }
}

/** The Material 3 components in the theme: buttons, floating action buttons, cards, text fields, progress and icons. */
@Composable
fun ComponentsSample() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(content = buttonRow)
        FabSample()
        Row(content = cardRow)
        Row(content = textFieldRow)
        Row(content = progressIndicatorRow)
        Row(content = iconRow)
    }
}

/** The Material (2) components in the theme: its buttons and a bottom navigation. */
@Composable
fun ComponentSample() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(content = ComposableSingletonsThemeKt26.INSTANCE)
        Row(content = bottomNavigationRow)
    }
}

/** The selection controls: switches on and off. */
@Composable
fun ControlSample() {
    Row(content = switchRow)
}

/** A plain and an extended floating action button. */
@Composable
fun FabSample() {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), content = fabRow)
}
