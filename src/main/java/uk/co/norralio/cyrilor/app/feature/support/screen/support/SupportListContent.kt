/*
 * Builds a fixed four-entry support list and renders it through SupportList with a default
 * modifier, zero padding and a click handler that does nothing, so the list can be shown without
 * any view model.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.norralio.cyrilor.app.feature.support.model.SupportItem

internal val SupportListContent
    @Composable
    get() = @Composable {
        val items =
            listOf(
                SupportItem.MapLegends,
                SupportItem.FAQ,
                SupportItem.ContactUs,
                SupportItem.Feedback,
            )

        SupportList(
            modifier = Modifier,
            paddingValues = PaddingValues(),
            items = items,
            onItemClicked = {},
        )
    }
