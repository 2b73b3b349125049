/*
 * Wraps the callback b so it can take arguments of several kinds; a decides how p1 is cast or
 * converted before b sees it, and what is returned.
 */
package androidx.compose.animation.core

import android.content.Context
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import pl.solnobex.maps.compose.pins.model.PointAnnotation
import uk.co.norralio.material.compose.settings.styling.model.StepSliderItem
import uk.co.norralio.material.utils.layoutValue
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.RadioItem
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.onFirstSliderItem
import uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.onSecondSliderItem
import uk.co.norralio.preferences.datastore.DataStoreMigration
import uk.co.norralio.preferences.datastore.DataStoreMigrationWrapper

/** Adapts the argument for the callback [b]; [a] selects the argument kind and the returned value. */
class h(val b: Function1<Any?, Any?>, val a: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (a) {
            // Branch 0 returns b's own result unchanged.
            0 -> return b.invoke(p1 as Long)
            1 -> {
                // Only the width of the IntSize reaches b; the height is dropped.
                b.invoke((p1 as IntSize).width)
                return Unit
            }
            2 -> {
                // A null item is skipped and b is not called.
                val item = p1 as RadioItem?
                if (item != null) {
                    b.invoke(item)
                }
                return Unit
            }
            // Returns true when customId is non-null and b was called with it, and false
            // otherwise.
            3 -> return (p1 as PointAnnotation).customId?.let<String, Unit> {
                b.invoke(it)
                Unit
            } != null
            4 -> {
                b.invoke(layoutValue(p1 as LayoutCoordinates))
                return Unit
            }
            5 -> {
                b.invoke(p1 as Pin)
                // Always reports true after passing the pin on.
                return true
            }
            6 -> return onFirstSliderItem(b, p1 as StepSliderItem)
            7 -> return onSecondSliderItem(b, p1 as StepSliderItem)
            // b gets the boolean itself, and the branch returns Unit whatever b returns.
            8 -> {
                b.invoke(p1 as Boolean)
                return Unit
            }
            else -> return (b.invoke(p1 as Context) as Iterable<DataStoreMigration>).map<DataStoreMigration, DataStoreMigrationWrapper> { DataStoreMigrationWrapper(it) }
        }
    }
}
