package app.database.query

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.sqlite.SQLiteConnection

// Kind 0 draws a two-stop gradient between Color.Transparent and the op colour (direction set by flag)
// behind the content; kind 1 stores flag as the followed value of the route whose id is op.
class RouteFollowLambda(
    val kind: Int,
    val op: Long,
    val flag: Boolean,
) : (Any?) -> Any? {
    /**
     * Kind 0 starts at Color.Transparent when flag is true and swaps the stops when it is false. Kind 1
     * binds the flag as 1 or 0, and finally closes the statement even when a bind or step throws.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { val cds = p1 as ContentDrawScope; val start = Color((if (flag) Color.Transparent.value.toLong() else op).toULong()); val end = Color((if (!flag) Color.Transparent.value.toLong() else op).toULong()); cds.drawRect(Brush.verticalGradient(0f to start, 1f to end)); cds.drawContent(); Unit }
        else -> { val followed = if (flag) 1L else 0L; val statement = (p1 as SQLiteConnection).prepare("UPDATE routes SET followed = ? WHERE id = ?"); try { statement.bindLong(1, followed); statement.bindLong(2, op); statement.step() } finally { statement.close() }; Unit }
    }
}
