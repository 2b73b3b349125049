package app.database.query

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.unit.Density
import uk.co.norralio.material.component.rating.OsMaterialRatingSectionKt
import uk.co.norralio.material.compose.SpaceComponentsKt

// Kinds 0 and 1 re-run a composable with the captured size op; other kinds convert op with the
// receiving Density. The middle constructor argument is not used.
class RatingDimensionLambda(val op: Float, ignored: Int, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The one-argument form always selects kind 2, the Density conversion.
     */
    constructor(op: Float) : this(op, 0, 2)
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The incoming Int is only type-checked, and the composable receives
        // RecomposeScopeImplKt.a(1) in its place.
        0 -> { val composer = p1 as Composer; p2 as Int; SpaceComponentsKt.SpaceComponent(op, composer, RecomposeScopeImplKt.a(1)); Unit }
        1 -> { val composer = p1 as Composer; p2 as Int; OsMaterialRatingSectionKt.RatingSection(op, composer, RecomposeScopeImplKt.a(7)); Unit }
        else -> { val density = p1 as Density; p2 as Float; density.A0(op) }
    }
}
