package uk.co.norralio.cyrilor.app.feature.livedata.screen.tracking.model

import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.model.livedata.PathConditionCategory

/** The path condition the user came to while tracking, asked about ('is it still there?'): its report id and what it is. */
data class PathConditionNotificationState(
    @JvmField val id: String,
    val category: PathConditionCategory,
) : MapClosableSheetState
