package uk.co.norralio.cyrilor.app.feature.livedata.screen.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.solnobex.maps.compose.MapState
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.title
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapButton
import uk.co.norralio.model.livedata.PathCondition

/** The path conditions in the map's area: the map stand-in draws no layer, so each is a labelled button; a press selects it. */
@Composable
fun PathConditionsComponents(
    @Suppress("UNUSED_PARAMETER") mapState: MapState,
    onPathConditionSelected: (PathCondition?) -> Boolean,
    @Suppress("UNUSED_PARAMETER") onCheckLocationClicked: (() -> Unit)?,
    pathConditionsViewModel: PathConditionsViewModel = hiltViewModel(),
) {
    val pathConditions by pathConditionsViewModel.pathConditions.collectAsStateWithLifecycle()
    pathConditions.forEach { condition ->
        MapButton(stringResource(condition.category.title())) { onPathConditionSelected(condition) }
    }
}
