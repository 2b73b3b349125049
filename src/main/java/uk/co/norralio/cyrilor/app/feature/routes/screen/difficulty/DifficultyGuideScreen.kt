package uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty

import androidx.compose.runtime.Composable
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack

/** The difficulty guide as the single route graph's dialog shows it: closing goes back. */
@Composable
fun DifficultyGuideScreen(navigator: Navigator) {
    DifficultyGuideContent(difficulties = Difficulty.generateDefault(), onCloseClick = { navigator.navigateBack() })
}
