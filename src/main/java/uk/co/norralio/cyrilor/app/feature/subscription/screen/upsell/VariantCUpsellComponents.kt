/*
 * Builds a Compose upsell screen: a centred header, a middle area that switches between a trial
 * timeline and a benefits list, and a bottom block of plan cards above a subscribe button.
 * VariantCUpsellScreen passes the selected plan to MidSection and the whole loaded state to
 * BottomSection. Plan taps and button taps go straight out through the callbacks, so the selection
 * lives in the caller's state and comes back in as viewState.selectedPlan. The timeline shows only
 * for an annual plan with a trial offer; its steps come from createTimelineSteps, and each row
 * draws its own connector down to the next indicator. Annual plan cards measure their badge and
 * shift down by half its height.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.adaptive.safeAreaPadding
import uk.co.norralio.material.compose.VerticalSpacer
import uk.co.norralio.material.compose.button.SubscribeButton
import uk.co.norralio.material.theme.OsMaterialTheme.colors
import uk.co.norralio.material.theme.OsMaterialTheme.shapes
import uk.co.norralio.material.theme.OsMaterialTheme.spacings
import uk.co.norralio.material.theme.OsMaterialTheme.typography
import uk.co.norralio.material.theme.ThemeSurface
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.subscription.model.OsSubscriptionModel
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionOffer
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellViewState

@Composable
fun VariantCUpsellScreen(
    viewState: UpsellViewState.Loaded,
    onPlanSelected: (OsSubscriptionModel) -> Unit,
    onSubscribeClick: () -> Unit
) {
    // The background is applied before safeAreaPadding, so the page colour also fills the inset
    // areas while the header, middle and bottom content sit inside the safe area.
    Column(
        modifier =
            Modifier.fillMaxSize()
                .background(
                    color = colors.background.page,
                    shape = RectangleShape
                ).safeAreaPadding()
    ) {
        Text(
            text = stringResource(id = R.string.upsell_header_variant_c),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacings.larger)
                    .padding(top = spacings.large),
            style = typography.display.title,
            color = colors.text.primary,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.SemiBold
        )
        // weight(1f) gives the middle area all the height left after the header and bottom section
        // are measured, which keeps the plans and button at the bottom of the screen.
        MidSection(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            selectedPlan = viewState.selectedPlan
        )
        BottomSection(
            modifier =
                Modifier.padding(
                    start = spacings.regular,
                    end = spacings.regular,
                    bottom = spacings.compact
                ),
            state = viewState,
            onPlanSelected = onPlanSelected,
            onSubscribeClick = onSubscribeClick
        )
    }
}

/**
 * Chooses between the timeline and the benefits list. A null selectedPlan makes
 * `selectedPlan?.isAnnual == true` false, so the benefits show. An annual plan with a
 * Trial.Special or Trial.Usual offer shows the timeline. A monthly plan, or an annual plan on
 * sale, shows the benefits.
 */
@Composable
private fun MidSection(
    modifier: Modifier,
    selectedPlan: OsSubscriptionModel?
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        if (selectedPlan?.isAnnual == true && selectedPlan.promoOffer is SubscriptionOffer.Trial) {
            val context = LocalContext.current
            // Keyed on the selected plan, so the step strings are read through context.getString
            // once per plan rather than on every recomposition.
            val steps =
                remember(selectedPlan) {
                    selectedPlan.createTimelineSteps(context)
                }
            Timeline(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = spacings.extraLarge),
                steps = steps
            )
        } else {
            Benefits(
                modifier = Modifier.align(Alignment.Center),
                benefits = stringArrayResource(id = R.array.upsell_benefits_variant_a)
            )
        }
    }
}

/**
 * Lays out one card per plan in the order of state.plans, then a large gap and the subscribe
 * button. The button's loading state and label come from the view state, and its container colour
 * is overridden with the accent colour.
 */
@Composable
private fun BottomSection(
    modifier: Modifier,
    state: UpsellViewState.Loaded,
    onPlanSelected: (OsSubscriptionModel) -> Unit,
    onSubscribeClick: () -> Unit = {}
) {
    Column(modifier) {
        state.plans.forEachIndexed { index, plan ->
            SubscriptionPlanItem(
                selected = state.selectedPlan == plan,
                plan = plan,
                onPlanSelected = onPlanSelected
            )
            // A spacer goes only between neighbouring cards. With two plans, index 0 gets a gap
            // and index 1 does not, so there is exactly one gap. An empty plan list draws no cards
            // and no spacers.
            if (index < state.plans.size - 1) VerticalSpacer(spacings.small)
        }
        VerticalSpacer(spacings.large)
        SubscribeButton(
            modifier = Modifier.fillMaxWidth(),
            loading = state.isLoading,
            onClick = onSubscribeClick,
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = colors.accent.accent
                ),
            text = state.subscribeButtonText
        )
    }
}

/**
 * Draws one tappable plan card with the name, an optional description line and the price on the
 * right. A selected card gets an accent border and an accent price. Annual plans also get a badge
 * laid over the card's top edge.
 */
@Composable
private fun SubscriptionPlanItem(
    selected: Boolean,
    plan: OsSubscriptionModel,
    onPlanSelected: (OsSubscriptionModel) -> Unit
) {
    // Unselected cards still get a 2dp border, but it is invisible.
    val borderColor = if (selected) colors.accent.accent else Color.Transparent
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // Half of the badge height, so the card starts at the badge's vertical centre
        var planBadgeHalfHeight by remember { mutableIntStateOf(0) }
        // The card's top padding is half the badge height, so the badge's vertical centre lines up
        // with the card's top edge. For example, a 40px-tall badge sets planBadgeHalfHeight to 20,
        // pushing the card down 20px (converted to dp). On the first frame the value is still 0,
        // so the offset only appears after the badge reports its size. The whole card is clickable
        // and reports this plan.
        Surface(
            onClick = { onPlanSelected(plan) },
            modifier =
                Modifier
                    .padding(
                        top = with(LocalDensity.current) { planBadgeHalfHeight.toDp() }
                    ).fillMaxWidth()
                    .sizeIn(minHeight = dimensionResource(R.dimen.upsell_plans_price_card_min_height)),
            shape = shapes.medium,
            color = colors.background.content,
            border = BorderStroke(2.dp, borderColor)
        ) {
            Row(
                modifier = Modifier.padding(spacings.medium).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = plan.friendlyName,
                        color = colors.text.primary,
                        style = typography.text.regular,
                        fontWeight = FontWeight.Bold
                    )
                    // Keyed on the plan, so this is recomputed when the plan argument changes.
                    val planDescription =
                        remember(plan) {
                            createPlanDescription(plan, context)
                        }
                    // An annual plan whose offer is neither a trial nor a sale gives an empty
                    // description. In that case the second line is left out and the name stands
                    // alone.
                    if (planDescription.isNotEmpty()) {
                        Text(
                            text = planDescription,
                            color = colors.text.primary,
                            style = typography.text.body,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                // SpaceBetween pushes the price to the far end of the row, opposite the name and
                // description column.
                Text(
                    text = plan.price,
                    color = if (selected) colors.accent.accent else colors.text.primary,
                    style = typography.text.regular,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // Only annual plans get a badge. For other plans planBadgeHalfHeight stays 0, so their
        // cards have no top offset.
        if (plan.isAnnual) {
            // The badge is declared after the Surface in the same Box, so it draws over the card
            // and its border.
            PlanBadge(
                modifier =
                    Modifier
                        .align(Alignment.TopStart)
                        .padding(start = spacings.medium)
                        .onSizeChanged {
                            // State is written only when the value actually changes, so repeated
                            // size reports of the same height do not trigger another
                            // recomposition. Integer division rounds down, so a 41px badge gives
                            // 20.
                            if (planBadgeHalfHeight != it.height / 2) {
                                planBadgeHalfHeight = it.height / 2
                            }
                        },
                text = stringResource(id = R.string.badge_most_popular_tag)
            )
        }
    }
}

/**
 * Stacks one TimelineItem per step. Each item gets its index, the total count and whether it is
 * last, which the connector and padding logic need. An empty list gives an empty column.
 */
@Composable
@Suppress("ktlint:standard:function-naming")
fun Timeline(
    modifier: Modifier,
    steps: List<TimelineStep>
) {
    Column(modifier = modifier) {
        steps.forEachIndexed { index, step ->
            TimelineItem(step = step, index, steps.size, index == steps.size - 1)
        }
    }
}

/**
 * Lays out one step as a row: a 48dp indicator column on the left and the text on the right.
 * IntrinsicSize.Min makes the row as tall as its content, so the indicator column's fillMaxHeight
 * matches the text height. That height is the area drawTimelineConnector draws into.
 */
@Composable
fun TimelineItem(
    step: TimelineStep,
    index: Int,
    stepsCount: Int,
    isLastItem: Boolean
) {
    val primaryColor = colors.accent.accent
    val primaryBackgroundColor = colorResource(id = R.color.pink100)
    // trackWidth sets the size of the outer indicator box (the halo on the first step), and
    // trackHeight sets the size of the inner circle. The connector uses the same two values to
    // place its cutouts.
    val trackWidth = 40.dp
    val trackHeight = 24.dp
    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        Column(
            modifier =
                Modifier
                    .width(48.dp)
                    .fillMaxHeight()
                    .drawTimelineConnector(
                        index,
                        stepsCount,
                        isLastItem,
                        primaryColor,
                        primaryBackgroundColor,
                        trackWidth,
                        trackHeight,
                        6.dp
                    ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TimelineIndicator(
                step,
                index,
                primaryColor,
                primaryBackgroundColor,
                trackWidth,
                trackHeight
            )
        }
        // The title's top padding is (40dp − 24dp) / 2 = 8dp, which centres a title line about
        // 24dp tall against the 40dp indicator box.
        TimelineContent(
            step.title,
            step.subtitle,
            isLastItem,
            (trackWidth - TITLE_LINE_HEIGHT_APPROX) / 2
        )
    }
}

// Draws a gradient track down to the next step, cut out around both indicators.
private fun Modifier.drawTimelineConnector(
    index: Int,
    stepsCount: Int,
    isLastItem: Boolean,
    primaryColor: Color,
    primaryBackgroundColor: Color,
    trackWidth: Dp,
    trackHeight: Dp,
    indicatorGap: Dp
): Modifier =
    if (isLastItem) {
        // The last item returns the modifier unchanged, so nothing is drawn below the final step.
        this
    } else {
        // drawBehind paints under the column's content, so the track lies beneath the indicator
        // circles. Compose does not clip it, so the track can extend past this row's bottom edge.
        drawBehind {
            val trackThickness = 8.dp.toPx()
            val centerX = size.width / 2
            // The indicator box is trackWidth tall at the top of the column, so its centre is
            // trackWidth / 2 down: 20dp for a 40dp box.
            val topY = trackWidth.toPx() / 2
            // Only the first step has the full-size halo. Its cutout is therefore based on a 20dp
            // radius, while later steps use the 12dp radius of the inner circle.
            val currentRadius = (if (index == 0) trackWidth / 2 else trackHeight / 2).toPx()
            // Adding the 6dp gap gives a 26dp cutout for the first step and 18dp for later ones.
            val currentCutoutRadius = indicatorGap.toPx() + currentRadius
            // The next indicator is never the first step, so it always uses the inner circle's
            // radius.
            val nextRadius = (trackHeight / 2).toPx()
            val nextCutoutRadius = indicatorGap.toPx() + nextRadius
            // The next row's indicator centre sits topY below that row's top, so adding topY to
            // this row's height reaches the centre of the next indicator.
            val bottomY = size.height + topY
            val track =
                Path().apply {
                    // The rectangle is an 8dp-wide bar centred horizontally, running from this
                    // indicator's centre to the next one's.
                    addRect(
                        Rect(
                            left = centerX - trackThickness / 2,
                            top = topY,
                            right = trackThickness / 2 + centerX,
                            bottom = bottomY
                        )
                    )
                }

            val indicatorCutouts =
                Path().apply {
                    // The cutout circles are 6dp larger than the indicators, so subtracting them
                    // leaves a visible gap between each end of the track and the circles.
                    addOval(Rect(center = Offset(centerX, topY), radius = currentCutoutRadius))
                    addOval(Rect(center = Offset(centerX, bottomY), radius = nextCutoutRadius))
                }
            val combinedTracks = Path.combine(PathOperation.Difference, track, indicatorCutouts)
            // Colours fade from the accent colour towards the pink background in proportion to the
            // step index, so the fade continues across rows. With 3 steps, row 0 runs from 0 to
            // 1/3 and row 1 from 1/3 to 2/3. The last row draws nothing, so the fade stops at 2/3.
            val gradientColors =
                listOf(
                    lerp(primaryColor, primaryBackgroundColor, index / stepsCount.toFloat()),
                    lerp(primaryColor, primaryBackgroundColor, (index + 1) / stepsCount.toFloat())
                )
            drawPath(
                path = combinedTracks,
                brush = Brush.verticalGradient(gradientColors, startY = topY, endY = bottomY)
            )
        }
    }

/**
 * Draws a step's circle. The first step gets a 10%-alpha halo filling the trackWidth box, an
 * accent-filled inner circle and a white icon. Other steps get a pale inner circle with an accent
 * icon. These sizes match the cutout radii used by drawTimelineConnector.
 */
@Composable
private fun TimelineIndicator(
    step: TimelineStep,
    index: Int,
    primaryColor: Color,
    primaryBackgroundColor: Color,
    trackWidth: Dp,
    trackHeight: Dp
) {
    Box(
        modifier = Modifier.size(trackWidth),
        contentAlignment = Alignment.Center
    ) {
        if (index == 0) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(
                            color = primaryColor.copy(alpha = 0.1f),
                            shape = CircleShape
                        )
            )
        }
        Box(
            modifier =
                Modifier
                    .size(trackHeight)
                    .background(
                        color = if (index == 0) primaryColor else primaryBackgroundColor,
                        shape = CircleShape
                    ),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription means accessibility services skip the icon; the title and
            // subtitle text carry the step's meaning.
            Icon(
                modifier =
                    Modifier.size(
                        dimensionResource(R.dimen.os_material_icon_size_14)
                    ),
                painter = painterResource(step.iconRes),
                contentDescription = null,
                tint = if (index == 0) Color.White else colors.accent.accent
            )
        }
    }
}

/**
 * Written as a RowScope extension so it can use weight(1f) to take the width left after the 48dp
 * indicator column.
 */
@Composable
private fun RowScope.TimelineContent(
    title: String,
    subtitle: String,
    isLastItem: Boolean,
    topPadding: Dp
) {
    // The bottom padding also sets the row height, and so the length of the connector drawn to the
    // next step. The last row gets the larger regular spacing below it.
    val bottomPadding = if (isLastItem) spacings.regular else spacings.compact
    Column(
        modifier =
            Modifier
                .padding(
                    start = spacings.regular,
                    bottom = bottomPadding
                ).padding(top = topPadding)
                .weight(1f)
    ) {
        Text(
            text = title,
            color = colors.text.primary,
            style = typography.text.title,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = subtitle,
            color = colors.text.secondary,
            style = typography.text.body
        )
    }
}

/**
 * Renders the screen at several font scales and in light and dark themes. The plans are an annual
 * plan with a Special trial and a monthly plan, with no plan selected, so the benefits list shows
 * and no card is highlighted.
 */
@Composable
@Preview
@PreviewFontScale
@PreviewLightDark
private fun VariantCUpsellScreenPreview() {
    ThemeSurface {
        val fakeState =
            UpsellViewState.Loaded.General(
                benefits = emptyList(),
                features = emptyList(),
                plans =
                    listOf(
                        OsSubscriptionModel(
                            sku = "month_annual_free_year",
                            price = "£110.80",
                            promoOffer = SubscriptionOffer.Trial.Special(periodWithNumberPrefix = "1 year"),
                            friendlyName = "Annually",
                            subscriptionLength = "year",
                            billingPeriod = "P1Y",
                            freeTrial = null
                        ),
                        OsSubscriptionModel(
                            sku = "month_monthly",
                            price = "£11.80",
                            promoOffer = null,
                            friendlyName = "Monthly",
                            subscriptionLength = "month",
                            billingPeriod = "P1M",
                            freeTrial = null
                        )
                    ),
                selectedPlan = null
            )

        VariantCUpsellScreen(fakeState, {}, {})
    }
}

/**
 * Returns three fixed steps in order: unlock, reminder, charge. Only the charge title depends on
 * the plan. It uses a Special trial's periodWithNumberPrefix, otherwise a Usual trial's period as
 * a string, otherwise an empty string. For example, Special with "1 year" formats "1 year" into
 * the charge title. A null receiver or a non-trial offer gives an empty string.
 */
private fun OsSubscriptionModel?.createTimelineSteps(context: Context) =
    listOf(
        TimelineStep(
            title = context.getString(R.string.upsell_timeline_unlock_item_title),
            subtitle = context.getString(R.string.upsell_timeline_unlock_item_descrition),
            iconRes = R.drawable.ic_lock_unlocked
        ),
        TimelineStep(
            title = context.getString(R.string.upsell_timeline_reminder_item_title),
            subtitle = context.getString(R.string.upsell_timeline_reminder_item_description),
            iconRes = R.drawable.ic_notification_bell
        ),
        TimelineStep(
            title =
                context.getString(
                    R.string.upsell_timeline_charge_item_title,
                    (this?.promoOffer as? SubscriptionOffer.Trial.Special)?.periodWithNumberPrefix
                        ?: (this?.promoOffer as? SubscriptionOffer.Trial.Usual)?.period?.toString().orEmpty()
                ),
            subtitle = context.getString(R.string.upsell_timeline_charge_item_description),
            iconRes = R.drawable.ic_check
        )
    )

/**
 * Builds the card's second line. For annual plans, a Usual trial's period or a Special trial's
 * periodWithNumberPrefix goes into the annual description string, and a Sale's percentOff goes
 * into the sale string. Any other offer, including none, gives an empty string, which
 * SubscriptionPlanItem hides. Non-annual plans, and a null plan, get the monthly description.
 */
private fun createPlanDescription(
    plan: OsSubscriptionModel?,
    context: Context
): String =
    if (plan?.isAnnual == true) {
        when (val promo = plan.promoOffer) {
            is SubscriptionOffer.Trial.Usual ->
                context.getString(
                    R.string.upsell_annual_plan_item_description,
                    promo.period
                )
            is SubscriptionOffer.Trial.Special ->
                context.getString(
                    R.string.upsell_annual_plan_item_description,
                    promo.periodWithNumberPrefix
                )
            is SubscriptionOffer.Sale ->
                context.getString(
                    R.string.upsell_subscribe_with_price_off_annual_button_text,
                    promo.percentOff
                )
            else -> ""
        }
    } else {
        context.getString(R.string.upsell_monthly_plan_item_description)
    }

// Approximate height of a title line, used to centre the title against the indicator
private val TITLE_LINE_HEIGHT_APPROX = 24.dp
