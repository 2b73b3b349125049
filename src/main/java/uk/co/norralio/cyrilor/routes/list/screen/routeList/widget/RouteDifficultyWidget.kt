/*
 * Shows a route's difficulty as localized text with its untinted icon, and removes itself from
 * layout when the difficulty is missing or Unknown.
 */
package uk.co.norralio.cyrilor.routes.list.screen.routeList.widget

import android.content.Context
import android.util.AttributeSet
import uk.co.norralio.ext.gone
import uk.co.norralio.ext.visible
import uk.co.norralio.model.route.Difficulty

class RouteDifficultyWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RouteValueWidget(context, attrs) {

    fun setDifficulty(difficulty: Difficulty?) {
        // A hidden widget keeps its old text; visible() below undoes the gone() when a later value
        // is valid.
        if (difficulty == null || difficulty is Difficulty.Unknown) {
            gone()
            return
        }

        visible()

        val drawableRes = difficulty.drawableRes
        val nameRes = difficulty.nameRes

        text = resources.getString(nameRes)

        setIcon(drawableRes)
    }
}
