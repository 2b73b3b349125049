/*
 * Shows a route time as value-and-unit text; the white timer icon is set once at construction, and
 * setTime never changes it.
 */
package uk.co.norralio.cyrilor.routes.list.screen.routeList.widget

import android.content.Context
import android.util.AttributeSet
import uk.co.norralio.cyrilor.R

class RouteTimeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RouteValueWidget(context, attrs) {
    init {
        setIcon(R.drawable.ic_preferences_timer, R.color.white)
    }

    fun setTime(value: String, unit: String) {
        text = "$value $unit"
    }
}
