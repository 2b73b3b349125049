package uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model

import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.model.livedata.PathConditionCategory
import uk.co.norralio.model.map.Coordinates

/**
 * The details sheet of one path condition: what it is, where (its grid reference where there is one, then degrees),
 * how often it was confirmed and rejected, and whether the user may answer it.
 */
data class PathConditionDetails(
    @JvmField val id: String,
    val coordinates: Coordinates,
    val category: PathConditionCategory,
    val gridReferences: List<String>,
    val confirmations: Int,
    val rejections: Int,
    val canRespond: Boolean,
) : MapClosableSheetState
