/*
 * Builds a no-argument click callback from one of two constructors, both of which feed the private
 * one with fields whose roles depend on type. In the route case, selected holds the actions, item
 * holds the details and action holds the section state, so invoke casts each field back according
 * to type.
 */
package app.settings

import kotlin.jvm.internal.Ref
import uk.co.norralio.material.compose.settings.styling.model.ColorItem
import uk.co.norralio.material.compose.settings.styling.model.LineThickness
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

/**
 * Either stores [index] in the selected index holder and passes the item to the callback,
 * or reports a click on a last opened route together with its 1-based position.
 */
class SelectionAction private constructor(
    private val type: Int,
    private val selected: Any?,
    private val index: Int,
    private val item: Any?,
    private val action: Any?,
) : () -> Unit {
    /**
     * type must be TYPE_COLOR or TYPE_LINE_THICKNESS. The IntRef is shared with its creator, so
     * the index written in invoke is seen there too.
     */
    constructor(
        selected: Ref.IntRef,
        index: Int,
        item: (Any?) -> Unit,
        action: Any?,
        type: Int,
    ) : this(type, selected, index, item, action)

    constructor(
        actions: LastOpenedRoutesSectionActions,
        details: RouteListItemDetails,
        state: LastOpenedRoutesSectionState,
        index: Int,
    ) : this(TYPE_LAST_OPENED_ROUTE, actions, index, details, state)

    /**
     * In the route case the position passed is index + 1, so index 0 is reported as position 1.
     */
    override fun invoke() {
        when (type) {
            // The index is stored before the callback runs, so the callback already sees the new
            // selection.
            TYPE_COLOR -> {
                (selected as Ref.IntRef).element = index
                (item as (Any?) -> Unit)(action as ColorItem)
            }
            TYPE_LINE_THICKNESS -> {
                (selected as Ref.IntRef).element = index
                (item as (Any?) -> Unit)(action as LineThickness)
            }
            else ->
                (selected as LastOpenedRoutesSectionActions).onRouteClick(
                    item as RouteListItemDetails,
                    ((action as LastOpenedRoutesSectionState).section.name),
                    index + 1,
                )
        }
    }

    companion object {
        const val TYPE_COLOR = 0
        const val TYPE_LINE_THICKNESS = 1
        const val TYPE_LAST_OPENED_ROUTE = 2
    }
}
