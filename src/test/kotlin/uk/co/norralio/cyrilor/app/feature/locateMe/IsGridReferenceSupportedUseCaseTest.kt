/*
 * Checks that the grid-reference use case answers true for a point in central London and false for
 * one in central Paris.
 */
package uk.co.norralio.cyrilor.app.feature.locateMe

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.norralio.cyrilor.app.feature.locateMe.domain.IsGridReferenceSupportedUseCase
import uk.co.norralio.model.map.Coordinates

class IsGridReferenceSupportedUseCaseTest {

    private val useCase = IsGridReferenceSupportedUseCase()

    /**
     * Wraps the coordinates in the use case's abstract Params and runs execute synchronously
     * through runBlocking.
     */
    private fun supported(latitude: Double, longitude: Double) = runBlocking {
        useCase.execute(object : IsGridReferenceSupportedUseCase.Params() {
            override fun getCoordinates() = Coordinates(latitude, longitude)
        })
    }

    @Test
    fun `a position in Great Britain has a grid reference and one in France has none`() {
        assertEquals(true, supported(51.5, -0.12))
        assertEquals(false, supported(48.86, 2.35))
    }
}
