/*
 * Checks UnitPreferenceProviderImpl against an in-memory repository. The provider's unit is
 * IMPERIAL before any sync. A sync with no argument takes the repository's unit, and a sync with a
 * unit writes that unit to the repository. The repository holds one unit: getUnits emits it and
 * setUnits replaces it.
 */
package uk.co.norralio.cyrilor.preferences.unit

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.user.preferences.UnitsRepository

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UnitPreferenceProviderImplTest {

    private class Repository(var stored: Unit) : UnitsRepository {
        override fun getUnits(): Observable<Unit> = Observable.just(stored)
        /**
         * fromCallable runs the write only when the provider subscribes, so stored changes only
         * once the sync actually runs.
         */
        override fun setUnits(unit: Unit): Observable<Boolean> = Observable.fromCallable { stored = unit; true }
    }

    @Test
    fun unitDefaultsToImperialAndSyncsBothWays() {
        val repository = Repository(Unit.METRIC)
        val provider = UnitPreferenceProviderImpl(ApplicationProvider.getApplicationContext<Application>(), repository)
        // The repository holds METRIC, but before a sync the provider still gives the default,
        // IMPERIAL.
        assertEquals(Unit.IMPERIAL, provider.getUnitPreference())

        // blockingAwait waits for the sync to complete and rethrows any error.
        provider.syncUnitPreference().blockingAwait()
        assertEquals(Unit.METRIC, provider.getUnitPreference())

        provider.syncUnitPreference(Unit.IMPERIAL).blockingAwait()
        assertEquals(Unit.IMPERIAL, repository.stored)
    }
}
