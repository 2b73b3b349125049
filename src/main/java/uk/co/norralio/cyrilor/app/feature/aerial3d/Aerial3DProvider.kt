package uk.co.norralio.cyrilor.app.feature.aerial3d

import kotlinx.coroutines.flow.Flow

/** Whether the map shows terrain in 3D (aerial 3D mode). */
interface Aerial3DProvider {
    val toggleState: Flow<Boolean>

    /** Switches 3D on when it is off and off when it is on. */
    suspend fun toggle()
}
