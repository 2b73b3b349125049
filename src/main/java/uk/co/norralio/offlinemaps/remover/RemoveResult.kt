package uk.co.norralio.offlinemaps.remover

import uk.co.norralio.offlinemaps.model.ErrorStatus

/**
 * The outcome of removing the tiles of a map.
 */
sealed class RemoveResult {
    object Success : RemoveResult()
    data class Failure(val error: ErrorStatus) : RemoveResult()
}
