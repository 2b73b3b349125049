package uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack

/** The difficulty guide as the single route graph's dialog shows it: closing goes back. */
@Composable
fun DifficultyGuideScreen(navigator: Navigator) {
    DifficultyGuideScreen(onCloseClick = { navigator.navigateBack() })
}

/** The difficulty guide: each rated difficulty, easiest first, with what it means. */
@Composable
fun DifficultyGuideScreen(onCloseClick: () -> Unit) {
    val spacing = OsMaterialTheme.getSpacings(currentComposer)
    Surface(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(spacing.spacing4.dp)) {
            DifficultyGuideHeader(onClick = onCloseClick)
            Difficulty.generateDefault().forEach { DifficultyItem(it) }
        }
    }
}
