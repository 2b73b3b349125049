/*
 * Builds the welcome bottom sheet: a scaffold with a drag handle on top, a scrolling list of a
 * header and icon-and-text bullets in the middle, and a full-width button at the bottom.
 * WelcomeBottomSheet reads the bullets from WelcomeViewModel's state and passes them, with the
 * view model's onBackClicked, to WelcomeBottomSheetContent. That composable sends the bullets down
 * to WelcomeContent and the click handler down to BottomBar. All spacing, colours and type sizes
 * are read from OsMaterialTheme during composition, so the layout follows the enclosing theme.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.component.OsAlertIcon
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.sheet.OsMaterialDragHandle
import uk.co.norralio.material.compose.spOf
import uk.co.norralio.material.compose.sheet.BottomSheetDefaults
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.screen.welcome.model.WelcomeBullet

@Composable
internal fun WelcomeBottomSheet(model: WelcomeViewModel = hiltViewModel()) {
    // Collecting with the lifecycle pauses collection while the host is below the started state.
    // Each new state value recomposes the sheet with the current bullets.
    val stateValue by model.state.collectAsStateWithLifecycle()
    stateValue.let {
        WelcomeBottomSheetContent(
            modifier = Modifier.fillMaxSize(),
            bullets = it.bullets,
            onClick = model::onBackClicked,
        )
    }
}

/**
 * Lays out one bullet as a row: the bullet's icon in an alert icon frame, followed by its title
 * above its description. iconSize is a plain number of dp. Its default takes the dp value of the
 * dimension resource and converts it back to dp for the icon, so any value a caller passes is read
 * as dp.
 */
@Composable
fun WelcomeBullet(
    modifier: Modifier = Modifier,
    iconSize: Float = dimensionResource(R.dimen.alert_icon_size).value,
    padding: PaddingValues = PaddingValues(OsMaterialTheme.getSpacings(currentComposer).spacing2.dp),
    bullet: WelcomeBullet,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OsAlertIcon(
            content = {
                Icon(
                    painterResource(id = bullet.icon),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize.dp),
                )
            },
            padding = padding,
        )
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing1.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title uses the primary text colour with a semi-bold body style and the sizeSp24
            // line height. The description below it uses the secondary colour with the caption
            // style and sizeSp20, so a heavier title sits over lighter text.
            Text(
                text = stringResource(id = bullet.title),
                color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
                fontWeight = FontWeight.SemiBold,
                lineHeight = spOf(OsMaterialTheme.getTypography(currentComposer).sizes.sizeSp24),
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
            )
            Text(
                text = stringResource(id = bullet.description),
                color = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
                fontWeight = FontWeight.Normal,
                lineHeight = spOf(OsMaterialTheme.getTypography(currentComposer).sizes.sizeSp20),
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.caption,
            )
        }
    }
}

@Composable
fun WelcomeContent(
    modifier: Modifier = Modifier,
    bullets: List<WelcomeBullet>,
) {
    // The header item always comes first, followed by one full-width row per bullet, with spacing4
    // between items. For three bullets the list holds four items with three gaps. An empty list
    // still shows the header.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item(content = WelcomeBottomSheetComposables.welcomeHeaderItem)
        items(count = bullets.count()) { index ->
            val item = bullets[index]
            WelcomeBullet(bullet = item, modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
fun WelcomeBottomSheetContent(
    modifier: Modifier = Modifier,
    bullets: List<WelcomeBullet>,
    onClick: () -> Unit,
) {
    // The nested scroll interop connection passes scroll deltas from the list to a View-based
    // parent, so a hosting View that handles nested scrolling can react to drags that start on the
    // list. The clip cuts the sheet to the bottom sheet shape.
    Scaffold(
        modifier = modifier
            .nestedScroll(connection = rememberNestedScrollInteropConnection())
            .clip(BottomSheetDefaults.Shapes.sheet),
        topBar = {
            BottomSheetTopBar()
        },
        bottomBar = { BottomBar(onClick = onClick) },
        containerColor = Color(OsMaterialTheme.getColors(currentComposer).background.content.toULong()),
        content = { values ->
            WelcomeContent(
                modifier = Modifier
                    .padding(values)
                    .padding(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing6.dp)
                    .padding(top = OsMaterialTheme.getSpacings(currentComposer).spacing4.dp),
                bullets = bullets,
            )
        },
    )
}

@Composable
fun BottomBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
) {
    // navigationBarsPadding is applied before the spacing padding. This keeps the button above the
    // system navigation bar and then moves it a further spacing6 in from the sides and bottom.
    OsButton(
        modifier = modifier.fillMaxWidth().navigationBarsPadding()
            .padding(horizontal = OsMaterialTheme.getSpacings(currentComposer).spacing6.dp)
            .padding(bottom = OsMaterialTheme.getSpacings(currentComposer).spacing6.dp),
        text = stringResource(R.string.welcome_os_maps_button),
        onClick = onClick,
    )
}

/** The sheet's top bar: its drag handle, centred. */
@Composable
internal fun BottomSheetTopBar() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { OsMaterialDragHandle() }
}
