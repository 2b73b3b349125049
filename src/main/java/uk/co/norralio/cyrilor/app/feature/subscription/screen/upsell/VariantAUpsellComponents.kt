/*
 * Draws a scrollable subscription upsell screen with Jetpack Compose from an already-loaded
 * UpsellViewState. Data flows down one way: VariantAUpsellScreen passes the loaded state to the
 * content and bottom sections, and each plan row reports taps back through the onPlanSelected and
 * onSubscribeClick callbacks instead of changing anything itself. Which plan is highlighted is not
 * stored here; it comes from the state's selectedPlan, so the caller must supply a new state for a
 * tap to show. Headline, benefit lines, rating label and badge texts come from string resources,
 * while plan prices and button text come from the state.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.material.adaptive.safeDrawing
import uk.co.norralio.material.compose.HorizontalSpace
import uk.co.norralio.material.compose.OsMaterialSelectableDefaults
import uk.co.norralio.material.compose.VerticalSpace
import uk.co.norralio.material.compose.button.PrimaryButton
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.feature.subscription.model.OsSubscriptionModel
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionOffer
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellViewState
import uk.co.norralio.cyrilor.R

@Preview(
    name = "1 - Light mode upsell screen", showBackground = true,
)
/**
 * The preview passes a separately built copy of the monthly plan as selectedPlan, so the
 * highlighted row depends on how OsSubscriptionModel equality compares the two.
 */
@Composable
private fun VariantAUpsellScreenPreview() {
    OsMaterialTheme {
        VariantAUpsellScreen(
            viewState = UpsellViewState.Loaded.General(
                benefits = emptyList(),
                features = emptyList(),
                plans = listOf(
                    OsSubscriptionModel(
                        sku = "mock.premium.subscription.annual",
                        price = "£ 35.49",
                        promoOffer = SubscriptionOffer.Sale(
                            price = "£ 48.99",
                            periodWithNumberPrefix = "1 year",
                            percentOff = 28,
                        ),
                        friendlyName = "Annually",
                        subscriptionLength = "year",
                        billingPeriod = "P1Y",
                        freeTrial = SubscriptionOffer.Trial.Usual(
                            period = 7,
                        ),
                    ),
                    OsSubscriptionModel(
                        sku = "mock.premium.subscription.monthly",
                        price = "£ 4.99",
                        promoOffer =null,
                        friendlyName = "Monthly",
                        subscriptionLength = "month",
                        billingPeriod = "P1M",
                        freeTrial = null,
                    ),
                ),
                selectedPlan = OsSubscriptionModel(
                    sku = "mock.premium.subscription.monthly",
                    price = "£ 4.99",
                    promoOffer = null,
                    friendlyName = "Monthly",
                    subscriptionLength = "month",
                    billingPeriod = "P1M",
                    freeTrial = null,
                ),
                isLoading = false,
                priceInformation = "* You can cancel anytime up to 24 hours before the next billing date from your account settings. Your plan will automatically renew " +
                        "(and you will be charged for renewal) unless auto-renew is disabled at least " +
                        "24-hours prior to the end of the subscription period and you end your subscription " +
                        "from your account settings.",
                subscribeButtonText = "Subscribe for 4.99 per Month",
            ),
            onPlanSelected = { },
            onSubscribeClick = { },
        )
    }
}

@Composable
fun VariantAUpsellScreen(
    viewState: UpsellViewState.Loaded,
    onPlanSelected: (OsSubscriptionModel) -> Unit,
    onSubscribeClick: () -> Unit,
) {
    // The scroll modifier comes after the background, so the page colour fills the whole viewport
    // while the content scrolls inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = OsMaterialTheme.colors.background.page,
                shape = RectangleShape,
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The rating row is drawn in the same Box as the header image and aligned to its bottom
        // centre, so the stars overlap the lower edge of the picture.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            HeaderImage(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = OsMaterialTheme.colors.background.page,
            )
            RatingInfo(modifier = Modifier.align(Alignment.BottomCenter))
        }
        SubscriptionContent(
            modifier = Modifier.fillMaxWidth().padding(bottom = OsMaterialTheme.spacings.small),
            loaded = viewState,
            onPlanSelected = onPlanSelected,
        )
        Spacer(modifier = Modifier.weight(1f))
        // safeDrawing is applied after the horizontal padding, so the button and legal text keep
        // clear of system bars on top of that padding.
        BottomSection(
            modifier = Modifier
                .fillMaxWidth() // forces the content to use the full width available
                .padding(horizontal = OsMaterialTheme.spacings.xxLarge)
                .safeDrawing(),
            viewState = viewState,
            onSubscribeClick = onSubscribeClick,
        )
    }
}

/**
 * The button label and loading flag both come from the view state, so the caller changes them by
 * sending a new state rather than through parameters here.
 */
@Composable
fun BottomSection(
    modifier: Modifier = Modifier,
    viewState: UpsellViewState.Loaded,
    onSubscribeClick: () -> Unit = { },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The button fills the parent Column's width, which the caller has already reduced by the
        // xxLarge side padding.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = viewState.subscribeButtonText,
            loading = viewState.isLoading,
            onClick = onSubscribeClick,
        )
        Text(
            modifier = Modifier.padding(
                top = OsMaterialTheme.spacings.large,
                bottom = OsMaterialTheme.spacings.medium,
            ),
            text = viewState.priceInformation,
            color = OsMaterialTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = OsMaterialTheme.typography.text.caption,
        )
    }
}

/**
 * Stacks the headline, the benefit list and one selectable row per plan, in the order of
 * loaded.plans.
 */
@Composable
private fun SubscriptionContent(
    modifier: Modifier,
    loaded: UpsellViewState.Loaded,
    onPlanSelected: (OsSubscriptionModel) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(horizontal = OsMaterialTheme.spacings.xxLarge),
            text = stringResource(R.string.upsell_header_variant_a),
            color = OsMaterialTheme.colors.text.primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = OsMaterialTheme.typography.display.headline,
        )
        VerticalSpace(spaceValue = OsMaterialTheme.spacings.large)
        // The benefit lines are read from a string array resource, not from the view state.
        Benefits(benefits = stringArrayResource(R.array.upsell_benefits_variant_a))
        VerticalSpace(spaceValue = OsMaterialTheme.spacings.xLarge)
        // An empty plans list produces no rows, and none of the plans is highlighted if
        // selectedPlan equals none of them.
        loaded.plans.forEach { plan ->
            val monthlyPriceString =
                stringResource(
                    R.string.upsell_price_info,
                    plan.price, plan.subscriptionLength
                )
            SubscriptionPlanItem(
                title = plan.friendlyName,
                pricingDescription = monthlyPriceString,
                selected = plan == loaded.selectedPlan,
                plan = plan,
                onPlanSelected = onPlanSelected,
            )
            VerticalSpace(spaceValue = OsMaterialTheme.spacings.small)
        }

    }
}

/**
 * Draws one selectable plan card, with an optional promo badge that sits halfway across the card's
 * top edge.
 */
@Composable
fun SubscriptionPlanItem(
    title: String,
    pricingDescription: String,
    selected: Boolean,
    plan: OsSubscriptionModel,
    onPlanSelected: (OsSubscriptionModel) -> Unit,
) {
    // True maps to ToggleableState.On and false to Off, which selects the border stroke below.
    val state = ToggleableState(selected)
    // borderStroke returns a holder whose value is read as the Surface border.
    val rowBorder =
        OsMaterialSelectableDefaults.selectableBorder(OsMaterialTheme.colors.accent.accent)
            .borderStroke(state)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = OsMaterialTheme.spacings.medium),
    ) {
        // Holds half of the badge's measured height in pixels. It starts at 0, so on the first
        // frame the card has no top offset, and it stays 0 when the plan has no promo offer.
        var badgeHeight by remember { mutableIntStateOf(0) }
        val density = LocalDensity.current
        // The card is pushed down by half of the badge height so the badge overlaps its top edge
        val badgeOffset = remember(badgeHeight, density) { with(density) { badgeHeight.toDp() } }

        // The whole card is the click target, and a tap reports this plan without changing the
        // local selection.
        Surface(
            modifier = Modifier
                .padding(top = badgeOffset)
                .fillMaxWidth()
                .sizeIn(minHeight = dimensionResource(R.dimen.upsell_plans_price_card_min_height)),
            onClick = { onPlanSelected(plan) },
            shape = OsMaterialTheme.shapes.card,
            border = rowBorder.value,
            color = OsMaterialTheme.colors.background.surface,
        ) {
            Row(
                modifier = Modifier
                    .padding(all = OsMaterialTheme.spacings.large)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    color = OsMaterialTheme.colors.text.primary,
                    fontWeight = FontWeight.SemiBold,
                    style = OsMaterialTheme.typography.text.body,
                )
                Text(
                    text = pricingDescription,
                    color = OsMaterialTheme.colors.text.secondary,
                    style = OsMaterialTheme.typography.text.body,
                )
            }
        }
        val promoOffer = plan.promoOffer
        promoOffer?.let {
            // onSizeChanged follows the alignment and end padding, but PlanBadge adds its
            // background and inner padding after it. The reported height is therefore the full
            // height of the coloured badge.
            val sizeModifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = OsMaterialTheme.spacings.large)
                .onSizeChanged { size ->
                    val newHeight = size.height / 2
                    // The state is written only when the value changes, so repeated layout passes
                    // at the same size cause no further recompositions.
                    if (badgeHeight != newHeight) {
                        badgeHeight = newHeight
                    }
                }
            val badgeTextString = getPromoOfferBadgeText(plan)
            PlanBadge(modifier = sizeModifier, text = badgeTextString)
        }
    }
}

/**
 * Marked as a composable because stringResource is only callable during composition. It returns an
 * empty string when the plan has no promo offer.
 */
@Composable
private fun getPromoOfferBadgeText(model: OsSubscriptionModel):String {
    var badgeText = ""
    model.promoOffer?.let { offer ->
        badgeText = when (offer) {
            is SubscriptionOffer.Trial.Usual -> {
                stringResource(
                    id = R.string.badge_trial_days,
                    offer.period
                )
            }
            is SubscriptionOffer.Trial.Special -> {
                stringResource(
                                id = R.string.badge_trial_generic,
                                offer.periodWithNumberPrefix
                            )
            }
            is SubscriptionOffer.Sale -> {
                // An annual sale shows percentOff, so 28 fills badge_save_percent. Other sales
                // show the sale price and a lowercased period, so "1 Year" is passed as "1 year".
                if (model.isAnnual) {
                    stringResource(
                        id = R.string.badge_save_percent,
                        offer.percentOff
                    )
                } else {
                    stringResource(
                        id = R.string.badge_month_sale,
                        offer.price,
                        offer.periodWithNumberPrefix.lowercase()
                    )
                }
            }
        }
    }
    return badgeText
}

@Composable
fun PlanBadge(
    modifier: Modifier,
    text: String,
) {
    // The background is drawn before the padding, so the accent fill also covers the inner
    // padding. The text uses the surface colour so it contrasts with that fill.
    Text(
        modifier = modifier.background(
                color = OsMaterialTheme.colors.accent.accent,
                shape = OsMaterialTheme.shapes.badge,
            )
            .padding(
                horizontal = OsMaterialTheme.spacings.xSmall,
                vertical = OsMaterialTheme.spacings.xxSmall,
            ),
        text = text,
        color = OsMaterialTheme.colors.background.surface,
        fontWeight = FontWeight.Bold,
        style = OsMaterialTheme.typography.text.label,
    )
}

/**
 * The image is decorative, so a null contentDescription keeps it out of accessibility
 * announcements. The page colour is passed to bottomForegroundVerticalGradient along with it.
 */
@Composable
private fun HeaderImage(
    modifier: Modifier,
    backgroundColor: Color
) {
    Image(
        painter = painterResource(id = R.drawable.onboarding_upsell_header_background),
        contentDescription = null,
        modifier = modifier.bottomForegroundVerticalGradient(backgroundColor),
    )
}


@Composable
private fun RatingInfo(
    modifier: Modifier,
) {
    Row(
        modifier = modifier.padding(all = OsMaterialTheme.spacings.xxSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Draws the same star icon RATE_STAR_COUNT times, followed by the rating label.
        repeat(RATE_STAR_COUNT) {
            Image(
                painter = painterResource(id = R.drawable.ic_rate_star),
                contentDescription = null,
            )
        }
        HorizontalSpace(spaceValue = OsMaterialTheme.spacings.xSmall)
        Text(
            text = stringResource(R.string.upsell_rating_info),
            color = OsMaterialTheme.colors.text.secondary,
            style = OsMaterialTheme.typography.text.label,
        )
    }
}

/**
 * Each string becomes one row with a check icon. An empty array draws an empty Column.
 */
@Composable
fun Benefits(modifier: Modifier = Modifier, benefits: Array<String>) {
     Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacings.medium)
    ) {
        benefits.forEach { benefitText ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacings.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_check_transparent),
                    contentDescription = null,
                )
                Text(
                    text = benefitText,
                    style = OsMaterialTheme.typography.text.body,
                    color = OsMaterialTheme.colors.text.primary,
                )
            }
        }
    }
}

/**
 * This sets the number of stars that RatingInfo repeats.
 */
const val RATE_STAR_COUNT = 5
