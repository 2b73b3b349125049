/*
 * Shared Compose pieces for home sections: a clickable flat quick-action card, an elevated section
 * card with trailing space, and two one-line bold text styles. Colours, shapes and sizes all come
 * from OsMaterialTheme, so theme changes restyle every section alike.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.spOf
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

/**
 * Flat, bordered card that is itself clickable; the caller's row content gets small padding, small
 * gaps between items and vertical centring.
 */
@Composable
fun QuickAction(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // Zero elevation keeps the card flat, and its corners use a dimension resource rather than the
    // theme card shape that SectionCard uses.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.quick_action_card_corner_radius)),
        colors = CardDefaults.cardColors(containerColor = Color(OsMaterialTheme.getColors(currentComposer).background.surface.toULong())),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(OsMaterialTheme.getDimens(currentComposer).margin0.dp, Color(OsMaterialTheme.getColors(currentComposer).background.page.toULong())),
    ) {
        Row(
            modifier = Modifier.padding(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
            horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

/**
 * Wraps content in a full-width card with 3dp elevation and always adds a large spacer below it,
 * so stacked sections are separated without the caller adding gaps.
 */
@Composable
fun SectionCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = OsMaterialTheme.getShapes(currentComposer).medium,
            colors = CardDefaults.cardColors(containerColor = Color(OsMaterialTheme.getColors(currentComposer).background.surface.toULong())),
            elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
            content = content,
        )
        // The spacer sits inside the outer Column, so a modifier passed in, such as padding,
        // applies to the card and the gap together.
        Spacer(modifier = Modifier.height(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp))
    }
}

/**
 * Bold one-line h5 title that ends in an ellipsis when too long; colour defaults to the theme's
 * primary text but can be overridden.
 */
@Composable
fun HeadingText(
    modifier: Modifier,
    title: String,
    textColor: Color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
) {
    Text(
        text = title,
        modifier = modifier,
        color = textColor,
        fontWeight = FontWeight.Bold,
        lineHeight = spOf(OsMaterialTheme.getTypography(currentComposer).sizes.sizeSp28),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = OsMaterialTheme.getTypography(currentComposer).textTypography.title,
    )
}

/**
 * Like HeadingText but in body2 with a smaller line height and a fixed primary colour, also
 * clipped to one line with an ellipsis.
 */
@Composable
fun SubheadingText(
    modifier: Modifier,
    title: String,
) {
    Text(
        text = title,
        modifier = modifier,
        color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
        fontWeight = FontWeight.Bold,
        lineHeight = spOf(OsMaterialTheme.getTypography(currentComposer).sizes.sizeSp20),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
    )
}
