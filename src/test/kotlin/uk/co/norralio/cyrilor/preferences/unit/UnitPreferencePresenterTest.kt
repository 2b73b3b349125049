/*
 * Checks the presenter's handling of a switch to metric. It sets a route-discovery filter of 10 to
 * 40 in the old units, then sends the string "METRIC". Afterwards the provider holds METRIC, the
 * lower bound becomes 16.09, and the upper bound, which would be about 64.4 after conversion, is
 * stored as -1. The distance limits come from DiscoverModule's generated factories, and the units
 * repository is a stub that emits nothing and accepts every change.
 */
package uk.co.norralio.cyrilor.preferences.unit

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoverModule
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoverModule_ProvideFilterMaxDistanceFactory
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoverModule_ProvideFilterMinDistanceFactory
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryFilterStore
import uk.co.norralio.cyrilor.user.preferences.UnitsRepository
import uk.co.norralio.cyrilor.util.ComposedScheduler

/** Choosing a unit stores it and converts the route-discovery distance bounds, dropping one past the filter's limit. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UnitPreferencePresenterTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The account's units on the server have no implementation in the build; it accepts every change. */
    private val units = object : UnitsRepository {
        // Emits no unit, so nothing from the server overwrites the choice made in the test.
        override fun getUnits(): Observable<Unit> = Observable.empty()
        // Reports every change as saved, so the presenter goes on to convert the filter.
        override fun setUnits(unit: Unit): Observable<Boolean> = Observable.just(true)
    }

    @Test
    fun metricChoiceIsStoredAndFilterBoundsConverted() {
        val store = RouteDiscoveryFilterStore(context.getSharedPreferences("filter", Context.MODE_PRIVATE))
        // getFilter's result is changed and written back, giving the presenter stored bounds of 10
        // and 40.
        store.setFilter(store.getFilter().apply { minDistance = 10.0; maxDistance = 40.0 })
        val provider = UnitPreferenceProviderImpl(context, units)
        val module = DiscoverModule()
        val presenter = UnitPreferencePresenter(store, provider,
            DiscoverModule_ProvideFilterMinDistanceFactory.provideFilterMinDistance(module, context),
            DiscoverModule_ProvideFilterMaxDistanceFactory.provideFilterMaxDistance(module, context), ComposedScheduler())
        // The view ignores every call; the test checks only the provider and the store.
        presenter.setTestView(object : UnitPreferenceView { override fun setUnit(unit: Unit) {} })

        presenter.preferenceChanged("METRIC")

        assertEquals(Unit.METRIC, provider.unitPreference)
        // 10 × 1.609 ≈ 16.09, so the stored minimum went from miles to kilometres.
        assertEquals(16.09, store.getFilter().minDistance, 0.01)
        // 40 × 1.609 ≈ 64.4 is past the filter's maximum, so the bound is dropped to -1 instead of
        // stored.
        assertEquals(-1.0, store.getFilter().maxDistance, 0.0)
    }
}
