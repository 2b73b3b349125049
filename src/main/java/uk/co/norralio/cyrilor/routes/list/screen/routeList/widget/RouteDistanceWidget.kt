/*
 * Displays a route distance as value-and-unit text, for example "5.2" and "km" as "5.2 km", beside
 * a white-tinted icon for the activity type.
 */
package uk.co.norralio.cyrilor.routes.list.screen.routeList.widget

import android.content.Context
import android.util.AttributeSet
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.R

class RouteDistanceWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RouteValueWidget(context, attrs) {

    fun setDistance(value: String, unit: String) {
        text = "$value $unit"
    }

    fun setActivity(activityType: ActivityType?) {
        // A null activity falls back to the Other icon instead of clearing the icon.
        val drawableRes = activityType?.drawableRes ?: ActivityType.Other.drawableRes

        setIcon(drawableRes, color = R.color.white)
    }
}
