/*
 * Holds two composable lambdas kept as properties. One fills the available space and centers a
 * progress indicator. The other is a lazy-list item that renders the bold, centered welcome
 * header. The header reads its colors, spacing and typography from OsMaterialTheme through the
 * current composer, so it uses the theme values in effect where it is composed.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.welcome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import uk.co.norralio.material.compose.sheet.BottomSheetProgressIndicator
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R

internal object WelcomeBottomSheetComposables {

    /**
     * Filling the whole space lets the Center alignment put the indicator in the middle of
     * whatever area the sheet gives it.
     */
    val bottomSheetContent: @Composable () -> Unit = {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize(),
        ) {
            BottomSheetProgressIndicator()
        }
    }

    /**
     * The LazyItemScope receiver lets this be passed straight in as an item of a lazy list, though
     * the body does not use the receiver.
     */
    val welcomeHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.welcome_os_maps_header),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
            modifier = Modifier.padding(bottom = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
            style = OsMaterialTheme.getTypography(currentComposer).displayTypography.medium,
        )
    }
}
