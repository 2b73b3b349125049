/*
 * Draws a home-screen section: a titled card that holds a horizontally scrolling row of adventure
 * cards built from the section state. PlanYourAdventureSection turns each AdventureCard's resource
 * ids into an icon, a colour and strings, then passes them to ActionCard. Each ActionCard sends a
 * click to the section, which hands the card and its one-based position to the actions object.
 * Each card's height comes from the height that MeasuredHeightLazyRow supplies to every item. The
 * preview shows the section with the first preview state and no-op actions.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.spOf
import uk.co.norralio.material.compose.button.PrimaryInvertedButtonSmall
import uk.co.norralio.material.compose.measured.MeasuredHeightLazyRow
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.theme.PreviewTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.AdventureCard
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionState
import uk.co.norralio.ui.compose.utils.spacedByWithFooter

/**
 * Stateless section. The caller owns the card list and the click handling, and this composable
 * only maps each AdventureCard to an ActionCard.
 */
@Composable
fun PlanYourAdventureSection(
    modifier: Modifier = Modifier,
    state: PlanYourAdventureSectionState,
    actions: PlanYourAdventureSectionActions,
) {
    SectionCard(
        modifier = modifier
    ) {
        // The title is padded by spacing4 on every side, and this padding sets the gap between the
        // title and the row beneath it.
        SectionTitle(
            modifier = Modifier.padding(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            title = stringResource(R.string.plan_your_adventure)
        )
        // The row's content padding has zero top because the title's bottom padding already
        // separates them. The start, end and bottom use the same spacing4 as the gap between
        // cards. A new LazyListState is remembered on each entry into composition, so the scroll
        // position is not kept outside this composable.
        MeasuredHeightLazyRow(
            state = rememberLazyListState(),
            contentPadding = PaddingValues(
                start = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp,
                top = 0.dp,
                end = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp,
                bottom = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            items = state.cards,
            itemContent = { item: AdventureCard, index: Int, height: Dp ->
                ActionCard(
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.home_adventure_card_width))
                        .height(height),
                    iconRes = item.icon,
                    tint = colorResource(item.color),
                    title = stringResource(item.title),
                    subtitle = stringResource(item.description),
                    buttonText = stringResource(R.string.plan_adventure_get_started),
                    onClick = {
                        // Positions reported to the actions are one-based
                        actions.onCardClicked(item, index + 1)
                    },
                )
            }
        )
    }
}

/**
 * A single card. The card surface and its button both invoke the same onClick, so tapping either
 * area runs the same action. The subtitle is optional and the button text is required.
 */
@Composable
fun ActionCard(
    modifier: Modifier = Modifier,
    iconRes: Int,
    tint: Color,
    title: String,
    subtitle: String? = null,
    buttonText: String,
    onClick: () -> Unit,
) {
    // One shape value, read once, is used for the card outline.
    val shape: Shape = OsMaterialTheme.getShapes(currentComposer).medium

    // Flat card with no elevation. A border in the page background colour is what separates it
    // from its surroundings. Theme colours are stored as numbers and are wrapped with
    // Color(ULong), which reads them as packed Compose colour values.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = Color(OsMaterialTheme.getColors(currentComposer).background.surface.toULong()),
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        border = BorderStroke(
            width = OsMaterialTheme.getDimens(currentComposer).margin1.dp,
            color = Color(OsMaterialTheme.getColors(currentComposer).background.page.toULong())
        ),
    ) {
        // fillMaxHeight makes the column fill the height given to the card by the row, so its
        // arrangement can place the content within that full height.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            verticalArrangement = spacedByWithFooter(0),
            horizontalAlignment = Alignment.Start
        ) {
            // The icon is decorative (null description), and the title that follows carries the
            // meaning.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = tint
            )
            Text(
                modifier = Modifier.padding(top = OsMaterialTheme.getSpacings(currentComposer).spacing3.dp),
                text = title,
                color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
                fontWeight = FontWeight.SemiBold,
                lineHeight = spOf(OsMaterialTheme.getTypography(currentComposer).sizes.sizeSp24),
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.title,
            )
            // When subtitle is null, no subtitle text is drawn at all and the button follows the
            // title directly. When it is present, minLines = 2 reserves two lines even for a short
            // description.
            when {
                subtitle != null -> {
                    Text(
                        text = subtitle,
                        color = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
                        fontWeight = FontWeight.Normal,
                        lineHeight = spOf(OsMaterialTheme.getTypography(currentComposer).sizes.sizeSp20),
                        minLines = 2,
                        style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
                    )
                }
            }

            // The button's container uses the same tint as the icon. Its text and arrow use
            // inverseOnSurface from MaterialTheme rather than OsMaterialTheme colours. The end
            // padding is spacing3, larger than the spacing2 on the other sides, giving the
            // trailing arrow extra room.
            PrimaryInvertedButtonSmall(
                height = dimensionResource(R.dimen.action_button_height),
                textStyle = OsMaterialTheme.getTypography(currentComposer).textTypography.body.copy(
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontWeight = FontWeight.Normal,
                    lineHeight = spOf(OsMaterialTheme.getTypography(currentComposer).sizes.sizeSp20),
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = tint
                ),
                padding = PaddingValues(
                    start = OsMaterialTheme.getSpacings(currentComposer).spacing2.dp,
                    top = OsMaterialTheme.getSpacings(currentComposer).spacing2.dp,
                    end = OsMaterialTheme.getSpacings(currentComposer).spacing3.dp,
                    bottom = OsMaterialTheme.getSpacings(currentComposer).spacing2.dp,
                ),
                text = buttonText,
                onClick = onClick,
                trailingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        contentDescription = buttonText,
                        modifier = Modifier.size(OsMaterialTheme.getDimens(currentComposer).margin16.dp),
                        tint = MaterialTheme.colorScheme.inverseOnSurface
                    )
                },
            )
        }
    }
}

/**
 * Preview rendered inside PreviewTheme, using the first value from
 * PlanYourAdventureSectionPreviewProvider and the NoOp actions, so clicks do nothing.
 */
@Preview
@Composable
private fun PlanYourAdventurePreview() {
    PreviewTheme {
        PlanYourAdventureSection(
            state = PlanYourAdventureSectionPreviewProvider().values.first(),
            actions = PlanYourAdventureSectionActions.NoOp,
        )
    }
}
