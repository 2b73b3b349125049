/*
 * Builds a scrolling subscription upsell screen in Compose: a column of fixed promotional
 * sections, then one row per subscription plan, then a bottom section. Only VariantBUpsellScreen
 * is public. The other composables here are private and take at most a caller modifier plus
 * resource ids, reading their text, images, sizes and styling from resources and OsMaterialTheme.
 * Data comes in only through the loaded view state, whose plans and selected plan drive the plan
 * rows. User actions go out only through the two callbacks, which are passed unchanged to the plan
 * rows and the bottom section.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import uk.co.norralio.material.compose.VerticalSpace
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.subscription.model.OsSubscriptionModel
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellViewState

/**
 * Draws one fixed-size card with a cropped image, a dark band along its bottom edge and a bold
 * white title over it. Box stacks its children in declaration order, so the image is drawn first,
 * then the gradient, then the text. Reordering them would hide the gradient or the title behind
 * the image.
 */
@Composable
private fun AdventureCard(
    @StringRes title: Int,
    @DrawableRes imageRes: Int,
) {
    Card(
        modifier = Modifier
            .width(dimensionResource(R.dimen.upsell_variant_b_adventure_card_width))
            .height(dimensionResource(R.dimen.upsell_variant_b_adventure_card_height)),
        shape = OsMaterialTheme.shapes.medium,
    ) {
        Box(
            modifier = Modifier,
        ) {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(imageRes),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
            // Vertical gradient from fully transparent black at its top to 50% black at the card's
            // bottom edge, so the white title has a darker backdrop. Its height comes from its own
            // dimension resource, separate from the card height.
            Box(modifier = Modifier.fillMaxWidth()
                .height(dimensionResource(R.dimen.upsell_variant_b_adventure_card_gradient_height))
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0f),
                            Color.Black.copy(alpha = 0.5f)
                        )
                    )
                )
            )
            // Aligned to the bottom start corner with medium padding, so the text sits inside the
            // gradient band rather than on the bare image.
            Text(
                modifier = Modifier
                    .padding(OsMaterialTheme.spacings.medium)
                    .align(Alignment.BottomStart),
                text = stringResource(title),
                color = Color.White,
                style = OsMaterialTheme.typography.text.body,
                fontWeight = FontWeight.Bold,
            )
        }
    }

}

/**
 * Horizontally scrolling row of three AdventureCards. It takes its full width from the row's own
 * modifier and adds that to whatever modifier the caller passes.
 */
@Composable
private fun AdventureScrollableRow(
    modifier: Modifier = Modifier,
) {
    // Pairs of (string resource id, drawable resource id). remember keeps the same list across
    // recompositions instead of building a new one each time. The order here is the order the
    // cards appear.
    val adventureDecorations = remember {
        listOf(
            R.string.upsell_discover_image_tag to R.drawable.discover_image,
            R.string.upsell_connect_image_tag to R.drawable.connect_image,
            R.string.upsell_explore_image_tag to R.drawable.explore_image,
        )
    }
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = OsMaterialTheme.spacings.xSmall),
        horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacings.xxSmall),
    ) {
        // Items are given no key, so Compose identifies each card by its position in the list.
        items(adventureDecorations) { adventureRes ->
            AdventureCard(
                title = adventureRes.first,
                imageRes = adventureRes.second,
            )
        }
    }
}

/**
 * Single row with a secondary-coloured label followed by a logo image, vertically centred and
 * spaced by xSmall.
 */
@Composable
private fun CreatorsInfo(
    modifier: Modifier = Modifier,
) {

    Row(
        modifier = modifier
            .padding(horizontal = OsMaterialTheme.spacings.xLarge),
        horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacings.xSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier,
            text = stringResource(R.string.upsell_creators_info),
            style = OsMaterialTheme.typography.text.label,
            color = OsMaterialTheme.colors.text.secondary,
        )
        Image(
            painter = painterResource(R.drawable.ic_os_logo),
            contentDescription = null,
        )
    }

}

@Composable
private fun HeaderText(
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier.padding(horizontal = OsMaterialTheme.spacings.small),
        text = stringResource(R.string.upsell_header_variant_b),
        style = OsMaterialTheme.typography.display.headline,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        color = OsMaterialTheme.colors.text.primary,
    )
}

@Composable
private fun MidSectionImage(modifier: Modifier = Modifier) {
    // Padding is applied before fillMaxWidth and clip, so the image fills the width left after the
    // horizontal padding. The rounded clip then follows the image edges, not the padded area.
    Image(
        modifier = modifier.padding(horizontal = OsMaterialTheme.spacings.xSmall)
            .fillMaxWidth()
            .clip(OsMaterialTheme.shapes.medium),
        painter = painterResource(R.drawable.upsell_variant_b_mid_image),
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
private fun OpinionAuthor(
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.upsell_example_author),
        style = OsMaterialTheme.typography.text.bodySmall,
        textAlign = TextAlign.Center,
        color = OsMaterialTheme.colors.text.primary,
    )
}

@Composable
private fun OpinionText(
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier.padding(horizontal = OsMaterialTheme.spacings.xLarge),
        text = stringResource(R.string.upsell_example_comment),
        style = OsMaterialTheme.typography.text.bodySmall,
        textAlign = TextAlign.Center,
        color = OsMaterialTheme.colors.text.primary,
    )
}

/**
 * Always draws exactly five star images. The count is fixed here and not taken from any data.
 */
@Composable
private fun RatingStars(
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(5) {
            Image(painter = painterResource(R.drawable.ic_rate_star), contentDescription = null)
        }
    }
}

/**
 * Entry point for the loaded state. It stacks the sections top to bottom in a fixed order, with
 * top padding passed in by modifier to space each one. Plan rows are then built from
 * viewState.plans.
 */
@Composable
fun VariantBUpsellScreen(
    viewState: UpsellViewState.Loaded,
    onPlanSelected: (OsSubscriptionModel) -> Unit,
    onSubscribeClick: () -> Unit,
) {
    // fillMaxSize and the page background are applied before verticalScroll, so the background
    // covers the viewport while the content inside scrolls.
    Column(
        modifier = Modifier.fillMaxSize().background(
            color = OsMaterialTheme.colors.background.page,
            shape = RectangleShape
        )
            .verticalScroll(
                state = rememberScrollState(),
                reverseScrolling = true
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderText(Modifier.padding(top = OsMaterialTheme.spacings.medium))
        AdventureScrollableRow(
            Modifier.padding(top = OsMaterialTheme.spacings.small)
        )
        CreatorsInfo(Modifier.padding(top = OsMaterialTheme.spacings.xLarge))
        // The benefit lines come from a string array resource, so their number and text are set by
        // resources rather than by the view state.
        Benefits(
            Modifier.padding(top = OsMaterialTheme.spacings.medium),
            stringArrayResource(R.array.upsell_benefits_variant_b),
        )
        MidSectionImage(Modifier.padding(top = OsMaterialTheme.spacings.xxLarge))
        RatingStars(Modifier.padding(top = OsMaterialTheme.spacings.xxxLarge))
        OpinionText(Modifier.padding(top = OsMaterialTheme.spacings.xxSmall))
        OpinionAuthor(Modifier.padding(top = OsMaterialTheme.spacings.xxSmall))
        VerticalSpace(OsMaterialTheme.spacings.xxxLarge)
        // Emits one SubscriptionPlanItem per plan in list order. If plans is empty, no plan rows
        // are emitted, and the column goes straight from the spacer above to the bottom section.
        viewState.plans.forEachIndexed { index, model ->
            val title = "${model.friendlyName} - ${model.price}"
            // For annual plans, the info shown is the string form of pricePerMonth followed by a
            // space and the currency code; for example, 4.99 and GBP give "4.99 GBP". Other plans
            // show their price field unchanged. Either value is then inserted into the
            // upsell_price_monthly_info string.
            val info = if (model.isAnnual) {
                val monthlyPrice = model.pricePerMonth.toString() + " " + model.priceCurrencyCode
                monthlyPrice
            } else {
                model.price
            }
            // Arguments are positional: title, formatted info, whether this plan is selected, the
            // plan itself and the selection callback. Selection is decided by equals against
            // viewState.selectedPlan, so it depends on how OsSubscriptionModel defines equality.
            SubscriptionPlanItem(
                title,
                stringResource(R.string.upsell_price_monthly_info, info),
                model == viewState.selectedPlan,
                model,
                onPlanSelected
            )

            // Adds a spacer only between rows. With three plans, a spacer follows indices 0 and 1
            // but not 2, leaving the bottom section's own top padding as the last gap.
            if (index != viewState.plans.lastIndex) {
                VerticalSpace(OsMaterialTheme.spacings.xxSmall)
            }
        }
        // Receives the whole view state and the subscribe callback. The modifier gives it side,
        // top and bottom padding, so it ends the scrollable content with a large bottom margin.
        BottomSection(
            Modifier.padding(
                start = OsMaterialTheme.spacings.xSmall,
                top = OsMaterialTheme.spacings.medium,
                end = OsMaterialTheme.spacings.xSmall,
                bottom = OsMaterialTheme.spacings.large,
            ),
            viewState,
            onSubscribeClick
        )
    }
}
