/*
 * Exposes Pair's two-argument constructor as a suspend function of a SearchFilter and a
 * FilterMode, so two values can be joined into one pair without ever suspending.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.AdaptedFunctionReference
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode

internal class FilterFlowPairFunction :
    AdaptedFunctionReference(3, Pair::class.java, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4),
    Function3<SearchFilter, FilterMode, Continuation<Pair<SearchFilter, FilterMode>>, Any?> {

    /**
     * The continuation is ignored and the pair is returned at once.
     */
    override fun invoke(
        p1: SearchFilter,
        p2: FilterMode,
        p3: Continuation<Pair<SearchFilter, FilterMode>>,
    ): Any? = Pair<SearchFilter, FilterMode>(p1, p2)

    companion object {
        // The function holds no state, so this one shared instance can serve every caller.
        val INSTANCE = FilterFlowPairFunction()
    }
}
