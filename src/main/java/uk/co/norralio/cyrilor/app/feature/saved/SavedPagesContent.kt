package uk.co.norralio.cyrilor.app.feature.saved

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import uk.co.norralio.material.component.tab.rememberOsTabsScope
import uk.co.norralio.material.compose.surface.AppSurface
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup

/**
 * Composable lambdas that draw the saved pages and their surface from the default screen setup,
 * with callbacks that do nothing.
 */
object SavedPagesContent {
    val savedPages: @Composable () -> Unit = {
        // Tab scope sized to the number of default screen configurations
        val savedTabsScope = rememberOsTabsScope(ScreenSetup.default.size, 0, 48)
        val pages = ScreenSetup.default

        // Grid states are created outside of the tab content
        val myRoutesGridState = rememberLazyGridState()
        val identifyingRoutesGridState = rememberLazyGridState()

        val onMyRoutesEffect = remember { { _: RouteListItemDetails, _: Int -> } }

        val onMyRoutesScrollUp = remember { { } }

        val onIdentifyingRoutesScrollUp = remember { { } }

        val bottomSheetContent = ""

        SavedPages(
            savedTabsScope,
            pages,
            myRoutesGridState,
            identifyingRoutesGridState,
            bottomSheetContent,
            onMyRoutesEffect,
            onMyRoutesScrollUp,
            onIdentifyingRoutesScrollUp
        )
    }

    /**
     * Shows the same content as savedPages, placed inside AppSurface.
     */
    val savedPagesSurface: @Composable () -> Unit = {
        AppSurface(content = savedPages)
    }
}
