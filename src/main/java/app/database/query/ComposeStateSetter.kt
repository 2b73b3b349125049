/*
 * One class stands in for many Compose callbacks by binding a single MutableState to one branch
 * per instance. Each branch casts the argument to the type it expects, and a wrong type throws
 * before the state is touched.
 */
package app.database.query

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImagePainter
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.RedeemScreenKt

// Single-argument callbacks sharing one captured state, chosen by kind: most store the argument
// (or a value derived from it) in the state; kind 0 draws the content only while the state is true.
class ComposeStateSetter(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The state must hold a non-null Boolean. While it is false nothing is drawn, though the
        // content keeps its layout space.
        0 -> { p1 as ContentDrawScope; if (state.value as Boolean) { p1.drawContent() }; Unit }
        1 -> { state.value = p1 as LayoutCoordinates? }
        2 -> { state.value = p1 as LayoutCoordinates? }
        3 -> { state.value = p1 as LayoutCoordinates? }
        // Whole pixels become floats, so IntSize(300, 200) is stored as Size(300f, 200f).
        4 -> { val intSize = p1 as IntSize; state.value = Size(intSize.width.toFloat(), intSize.height.toFloat()) }
        5 -> { state.value = p1 as IntSize? }
        6 -> { state.value = p1 as IntSize? }
        // Unlike kinds 5, 6 and 8, a null argument fails this cast.
        7 -> { state.value = p1 as IntSize }
        8 -> { state.value = p1 as IntSize? }
        9 -> { state.value = p1 as IntSize }
        10 -> { state.value = p1 as IntSize }
        11 -> { state.value = p1 as IntSize }
        // The state goes to the screen function unwritten, so that function decides what is
        // stored.
        12 -> RedeemScreenKt.onFirstRedeemTextChange(state, p1 as String)
        13 -> RedeemScreenKt.onSecondRedeemTextChange(state, p1 as String)
        14 -> RedeemScreenKt.onThirdRedeemTextChange(state, p1 as String)
        // The state is true only while loading and false after success or error. The casts reject
        // any other painter state.
        15 -> { p1 as AsyncImagePainter.State.Loading; state.value = true }
        16 -> { p1 as AsyncImagePainter.State.Success; state.value = false }
        17 -> { p1 as AsyncImagePainter.State.Error; state.value = false }
        18 -> { state.value = p1 as ActivityType }
        else -> { state.value = p1 as Boolean }
    }
}
