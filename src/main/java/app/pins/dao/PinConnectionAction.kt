package app.pins.dao

import androidx.sqlite.SQLiteConnection
import uk.co.norralio.pins.repository.local.dao.PinsDao_Impl
import uk.co.norralio.pins.repository.local.model.PinEntity

/**
 * Runs one write of `pin` against a connection. `branch` decides whether the caller gets the
 * adapter's result back.
 */
class PinConnectionAction(
    val dao: PinsDao_Impl,
    val pin: PinEntity,
    val branch: Int,
) : Function1<SQLiteConnection, Any?> {
    /**
     * Branch 0 throws away the adapter's result and returns Unit. Any other branch value returns
     * whatever `pinReturningAdapter.insertAndReturnId` gives back.
     */
    override fun invoke(p1: SQLiteConnection): Any? = when (this.branch) {
        0 -> {
            dao.pinAdapter.handle(p1, pin)
            Unit
        }
        else -> dao.pinReturningAdapter.insertAndReturnId(p1, pin)
    }
}
