/*
 * Runs one of several operations on a list captured at construction, chosen by mode. The call
 * argument serves as a lazy-list scope, a placement scope or a lookup string. Each branch casts it
 * and throws ClassCastException on any other type.
 */
package app.lambdas

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.Placeable
import java.util.ArrayList
import uk.co.norralio.material.component.chip.ChipsSectionItemsDefault3
import uk.co.norralio.material.component.chip.ChipsSectionItemsDefault4
import uk.co.norralio.cyrilor.app.feature.profile.screen.reviews.ViewState
import uk.co.norralio.search.model.locationSearch.SearchResponse

/**
 * One-argument function over a captured list; [mode] selects what is done with it.
 */
class ListFunction(val mode: Int, val items: ArrayList<Any?>) : Function1<Any, Any> {
    override fun invoke(item: Any): Any = when(mode) {
        0 -> {
            // The scope must also be a LazyListIntervalContent. It receives the item count, a null
            // argument and two wrappers built over the list.
            val scope = item as LazyListScope
            val size = items.size
            val l1 = ChipsSectionItemsDefault3(items)
            val l2 = ChipsSectionItemsDefault4(items)
            val content = ComposableLambdaImpl(802480018, true, l2)
            (scope as LazyListIntervalContent).i(size, null, l1, content)
            Unit
        }
        1 -> SearchResponse.lookupByName(item as String, items)
        2 -> SearchResponse.lookupByType(item as String, items)
        3 -> SearchResponse.lookupById(item as String, items)
        4 -> SearchResponse.lookupByCode(item as String, items)
        5 -> {
            val scope = item as Placeable.PlacementScope
            val l = items.size
            // Every Placeable is placed at offset 0, 0, so all of them sit at the same origin, and
            // the branch yields Unit.
            for (i in 0 until l) {
                val p = items[i] as Placeable
                Placeable.PlacementScope.g(scope, p, 0, 0)
            }
        }
        else -> ViewState.Loaded(items)
    }
}
