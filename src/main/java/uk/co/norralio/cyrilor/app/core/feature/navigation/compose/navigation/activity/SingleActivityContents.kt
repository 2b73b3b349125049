package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import uk.co.norralio.cyrilor.app.feature.activities.screen.map.ActivityOverviewMapScreen
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewScreen
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.ActivityOverviewViewModel

/** The activity overview destination's content (SingleActivityNavigationKt$singleActivityGraph$1$1): the overview over its view model. */
@Composable
fun AnimatedContentScope.SingleActivityOverviewContent(navController: NavHostController) {
    ActivityOverviewScreen(hiltViewModel<ActivityOverviewViewModel>())
}

/** The activity map destination's content (SingleActivityNavigationKt$singleActivityGraph$1$2): the activity's trail on a map. */
@Composable
fun AnimatedContentScope.SingleActivityMapContent(navController: NavHostController) {
    ActivityOverviewMapScreen(hiltViewModel<ActivityOverviewViewModel>())
}
