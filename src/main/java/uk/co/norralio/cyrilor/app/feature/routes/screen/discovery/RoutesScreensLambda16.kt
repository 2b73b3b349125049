/*
 * Composes the routes discovery top area as a Function2 over a Composer and a changed mask. It
 * first animates a section built from RoutesScreensLambda18 in and out while the map is expanded
 * with the compass disabled. It then reads the expanded, POI-search and filter states and builds
 * its click actions, each stored in the composer and rebuilt only when its view-model keys are
 * reported changed. Finally it passes those actions, the state values and the constructor values
 * to TopBar. Companion helpers log a quick-filter analytics event before opening filters, or set
 * the search visibility state to true.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.logEvents
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FindRoutesFilterViewState
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

/**
 * Plain constructor values stay fixed for the life of an instance, while the three State fields
 * are read again on every invoke, so only they carry changes into a later composition.
 */
@Suppress("ktlint:standard:function-naming")
internal class RoutesScreensLambda16(
    val isCompassEnabled: Boolean,
    val discoveryViewModel: DiscoveryViewModel,
    val controlViewModel: MapControlViewModel,
    val searchViewModel: SearchViewModel,
    val miniCompassViewModel: MiniCompassViewModel,
    val showPrecisePointInfo: Boolean,
    val selectedResultName: String?,
    val filtersCount: Int,
    val filterViewModel: FindRoutesFilterViewModel,
    val searchVisibleDelegate: MutableState<Boolean>,
    val onAttributesClicked: () -> Unit,
    val isExpandedDelegate: State<Boolean>,
    val isPOISearchModeDelegate: State<Boolean>,
    val filterViewStateDelegate: State<FindRoutesFilterViewState>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 3) == 2) {
            // Worked mask: with changed = 6, 6 and 3 is 2, so the D() check runs; with changed = 1
            // or 3 the low two bits are not 2 and the whole body composes.
            val gapComposer = composer as GapComposer
            if (gapComposer.D()) {
                gapComposer.V()
                return
            }
        }
        // Visible only when both hold: expanded true with compass disabled shows the section,
        // while an enabled compass hides it whatever the expanded state is.
        AnimatedVisibility(
            isExpanded() && !isCompassEnabled,
            null,
            EnterExitTransitionKt.f(null, 3),
            EnterExitTransitionKt.g(null, 3),
            null,
            ComposableLambdaKt.c(669468445, composer, RoutesScreensLambda18(onAttributesClicked)),
            composer,
            200064,
            18,
        )
        // The modifier handed to TopBar is whatever adaptiveTollbarWidth returns for the bare
        // Modifier.
        val modifier = adaptiveTollbarWidth(
            modifier = Modifier,
        )
        // Reading each State's value during composition makes this group recompose when that State
        // changes; selectedTerrain takes the filter state's selectedCategory.
        val isExpanded = isExpanded()
        val isPOISearchMode = isPOISearchMode()
        val selectedActivity = filterViewState().selectedActivity
        val selectedTypes = filterViewState().selectedTypes
        val selectedTerrain = filterViewState().selectedCategory
        // invoke requires the passed Composer to be a GapComposer; any other Composer makes this
        // cast throw ClassCastException.
        val gapComposer = composer as GapComposer
        // Each block below follows one pattern: a new action is built and passed to n0 only when
        // the key check returns true or P() returns Composer.Empty, which marks a slot with
        // nothing stored yet; otherwise the object from P() is reused.
        gapComposer.c0(5004770)
        var invalid = gapComposer.i(discoveryViewModel)
        var rememberedValue = gapComposer.P()
        val empty = Composer.Empty
        if (invalid || rememberedValue === empty) {
            rememberedValue = DiscoveryTopBarReference(discoveryViewModel)
            gapComposer.n0(rememberedValue)
        }
        // Unchecked cast: whatever P() returned is used as a () -> Unit, so the slot must hold the
        // action stored for this same position.
        val discoveryReference = rememberedValue as () -> Unit
        gapComposer.r(false)
        gapComposer.c0(5004770)
        invalid = gapComposer.i(discoveryViewModel)
        rememberedValue = gapComposer.P()
        if (invalid || rememberedValue === empty) {
            rememberedValue = DiscoveryTopBarReference1(discoveryViewModel)
            gapComposer.n0(rememberedValue)
        }
        val discoveryReference1 = rememberedValue as () -> Unit
        gapComposer.r(false)
        gapComposer.c0(5004770)
        invalid = gapComposer.i(discoveryViewModel)
        rememberedValue = gapComposer.P()
        if (invalid || rememberedValue === empty) {
            rememberedValue = DiscoveryTopBarReference2(discoveryViewModel)
            gapComposer.n0(rememberedValue)
        }
        val discoveryReference2 = rememberedValue as () -> Unit
        gapComposer.r(false)
        gapComposer.c0(5004770)
        invalid = gapComposer.i(controlViewModel)
        rememberedValue = gapComposer.P()
        if (invalid || rememberedValue === empty) {
            rememberedValue = ControlTopBarReference(controlViewModel)
            gapComposer.n0(rememberedValue)
        }
        val controlReference = rememberedValue as () -> Unit
        gapComposer.r(false)
        gapComposer.c0(5004770)
        invalid = gapComposer.i(searchViewModel)
        rememberedValue = gapComposer.P()
        if (invalid || rememberedValue === empty) {
            rememberedValue = SearchTopBarReference(searchViewModel)
            gapComposer.n0(rememberedValue)
        }
        val searchReference = rememberedValue as () -> Unit
        gapComposer.r(false)
        gapComposer.c0(5004770)
        invalid = gapComposer.i(discoveryViewModel)
        rememberedValue = gapComposer.P()
        if (invalid || rememberedValue === empty) {
            rememberedValue = ShareViewClickAction(discoveryViewModel)
            gapComposer.n0(rememberedValue)
        }
        // The share action is ShareViewClickAction, whose invoke builds a ShareViewClickedBlock
        // for discoveryViewModel on that view model's scope and dispatcher.
        val onShareClick = rememberedValue as () -> Unit
        gapComposer.r(false)
        // These locals hold the constructor values unchanged and feed the TopBar call below.
        val miniCompassViewModel1 = miniCompassViewModel
        val isCompassEnabled1 = isCompassEnabled
        val showPrecisePointInfo1 = showPrecisePointInfo
        val selectedResultName1 = selectedResultName
        val filtersCount1 = filtersCount
        gapComposer.c0(-1633490746)
        // Both keys are checked, so no short-circuit here.
        invalid = gapComposer.i(filterViewModel) or gapComposer.i(discoveryViewModel)
        val findRoutesFilterViewModel = filterViewModel
        val discoveryViewModel1 = discoveryViewModel
        rememberedValue = gapComposer.P()
        if (invalid || rememberedValue === empty) {
            // The two filter dispatchers share both keys and differ only in the last argument, 0
            // here and 1 for the type quick filter below.
            rememberedValue = DiscoveryFilterDispatcher(findRoutesFilterViewModel, discoveryViewModel1, 0)
            gapComposer.n0(rememberedValue)
        }
        val onActivitiesQuickFilterClick = rememberedValue as () -> Unit
        gapComposer.r(false)
        gapComposer.c0(-1633490746)
        invalid = gapComposer.i(filterViewModel) or gapComposer.i(discoveryViewModel)
        val findRoutesFilterViewModel1 = filterViewModel
        val discoveryViewModel2 = discoveryViewModel
        rememberedValue = gapComposer.P()
        if (invalid || rememberedValue === empty) {
            rememberedValue = DiscoveryFilterDispatcher(findRoutesFilterViewModel1, discoveryViewModel2, 1)
            gapComposer.n0(rememberedValue)
        }
        val onTypeQuickFilterClick = rememberedValue as () -> Unit
        gapComposer.r(false)
        gapComposer.c0(5004770)
        // This block keys on searchVisibleDelegate through g(...), whereas every other block here
        // keys through i(...).
        invalid = gapComposer.g(searchVisibleDelegate)
        rememberedValue = gapComposer.P()
        if (invalid || rememberedValue === empty) {
            rememberedValue = SearchViewStateDispatcher(searchVisibleDelegate, 9)
            gapComposer.n0(rememberedValue)
        }
        val onSearchClick = rememberedValue as () -> Unit
        gapComposer.r(false)
        // Arguments are positional, so their order must match TopBar's parameter list; several are
        // () -> Unit, and swapping two of those, such as discoveryReference and
        // discoveryReference1, still compiles but wires the wrong action.
        TopBar(
            modifier,
            miniCompassViewModel1,
            isExpanded,
            isCompassEnabled1,
            isPOISearchMode,
            showPrecisePointInfo1,
            selectedResultName1,
            filtersCount1,
            selectedActivity,
            selectedTypes,
            selectedTerrain,
            onActivitiesQuickFilterClick,
            onTypeQuickFilterClick,
            discoveryReference,
            discoveryReference1,
            discoveryReference2,
            controlReference,
            onSearchClick,
            searchReference,
            onShareClick,
            onAttributesClicked,
            composer,
            0,
            0,
            0,
            0,
        )
    }

    /**
     * These accessors read the State's current value on each call, so filterViewState() above
     * reads the state three separate times.
     */
    private fun isExpanded(): Boolean = isExpandedDelegate.value

    private fun isPOISearchMode(): Boolean = isPOISearchModeDelegate.value

    private fun filterViewState(): FindRoutesFilterViewState = filterViewStateDelegate.value

    companion object {
        @JvmStatic
        fun onQuickFilterRouteActivitiesSelected(
            discoveryViewModel: DiscoveryViewModel,
            filterViewModel: FindRoutesFilterViewModel,
        ) {
            // The analytics event is logged before openFilters runs, using the filter view model's
            // analytics object.
            logEvents(filterViewModel.analytics, OsEvent.RouteActivitiesQuickFilterSelected)
            discoveryViewModel.openFilters()
        }

        @JvmStatic
        fun onQuickFilterRouteTypeSelected(
            discoveryViewModel: DiscoveryViewModel,
            filterViewModel: FindRoutesFilterViewModel,
        ) {
            // Same steps as the activities helper; only the logged event differs.
            logEvents(filterViewModel.analytics, OsEvent.RouteTypeQuickFilterSelected)
            discoveryViewModel.openFilters()
        }

        @JvmStatic
        fun showSearch(searchVisibleDelegate: MutableState<Boolean>) {
            // Only ever sets true; nothing in this class sets the visibility back to false.
            searchVisibleDelegate.value = true
        }
    }
}
