package uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty

import androidx.compose.runtime.Composable
import uk.co.norralio.model.route.Difficulty

/** The difficulty guide of the default difficulties; [onCloseClick] closes it. */
@Composable
fun DifficultyGuideScreen(onCloseClick: () -> Unit) {
    DifficultyGuideContent(difficulties = Difficulty.generateDefault(), onCloseClick = onCloseClick)
}
