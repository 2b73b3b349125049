/*
 * Builds the same sample General loaded state as the variant A preview and renders it with
 * VariantCUpsellScreen, so both variants can be compared on identical data. The annual fixture is
 * both the best choice and the first choice. The monthly fixture has empty price text, and both
 * callbacks are no-ops.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.cyrilor.app.feature.subscription.model.OsSubscriptionModel
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionOffer
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellViewState

@Preview
@Composable
internal fun recomposeVariantCUpsellScreenPreview() {
    // listOf followed by destructuring binds annual and monthly by position, so reordering the
    // list swaps the fixture each name holds.
    val (annual, monthly) = listOf(
        OsSubscriptionModel(
            package_str = "",
            periodString = "Annual",
            periodName = "",
            price = "£34.99",
            priceValue = 0L,
            currencyCode = "",
            offer = SubscriptionOffer.Trial.Usual("14 days"),
            pricePeriod = "per year",
            priceDescription = "",
            months = 12,
            popular = true,
            subscriptionDescription = ""
        ),
        OsSubscriptionModel(
            package_str = "",
            periodString = "Monthly",
            periodName = "",
            price = "",
            priceValue = 0L,
            currencyCode = "",
            offer = SubscriptionOffer.Trial.Usual("14 days"),
            pricePeriod = "",
            priceDescription = "",
            months = 1,
            popular = false,
            subscriptionDescription = ""
        )
    )

    val bestChoice = annual

    val choices = listOf(
        annual,
        monthly
    )

    // The nine positional arguments must follow the constructor's parameter order; the three empty
    // lists and the three strings are easy to misplace, because swapping values of the same type
    // still compiles.
    val upsellVs = UpsellViewState.Loaded.General(
        emptyList(),
        bestChoice,
        choices,
        emptyList(),
        "Price information",
        "Subscribe",
        emptyList(),
        "Subscription header",
        false
    )

    VariantCUpsellScreen(
        upsellViewState = upsellVs,
        onSubscriptionClicked = { },
        onNavigateBackClicked = { }
    )
}
