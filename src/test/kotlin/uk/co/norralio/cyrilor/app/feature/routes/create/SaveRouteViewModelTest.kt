/*
 * Builds the save sheet's view model over anonymous draft, upload and route repositories, then
 * checks which names stop a save and what reaches the uploader. The draft repository always
 * reports a draft and serves an empty Route. The uploader records every route passed to create in
 * a shared list. The route repository throws if touched. Each test sets a name or visibility,
 * calls save() to click save and drain the main looper, then reads the view state's name status
 * and the recorded list.
 */
package uk.co.norralio.cyrilor.app.feature.routes.create

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.route.draft.DraftType
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.repository.draft.flow.FlowDraftRepository
import uk.co.norralio.route.repository.route.flow.FlowRouteRepository
import uk.co.norralio.route.worker.WorkStatus
import uk.co.norralio.route.worker.upload.RouteUploader
import uk.co.norralio.route.worker.upload.WorkerStatus
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.SaveRouteViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.service.NameVerificationStatus

/** The save sheet's checks: a route is stored only with a name, and a public one needs a longer name. */
@RunWith(AndroidJUnit4::class)
class SaveRouteViewModelTest {
    /**
     * Routes handed to the uploader's create, in call order. An empty list means nothing was
     * stored.
     */
    private val created = mutableListOf<Route>()

    /**
     * The view model starts with routeId -1 in its saved state. preloadRoute runs during
     * construction, so the draft is read before any test step.
     */
    private val viewModel = SaveRouteViewModel(
        SavedStateHandle(mapOf("routeId" to -1L)),
        object : FlowDraftRepository {
            override fun hasDraft(draftType: DraftType) = true
            override fun removeDraft(draftType: DraftType): Flow<Unit> = flowOf(Unit)
            override fun saveDraft(draftType: DraftType, route: Route): Flow<Unit> = flowOf(Unit)
            override fun getDraft(draftType: DraftType): Flow<Route?> = flowOf(Route())
        },
        object : RouteUploader {
            override fun create(route: Route): Flow<WorkerStatus> {
                created += route
                return flowOf(WorkerStatus(7L, WorkStatus.Enqueued))
            }
            // Throws if called, so a test fails if the view model takes the update path instead of
            // create.
            override fun update(route: Route): Flow<WorkerStatus> = error("not used")
        },
        object : FlowRouteRepository {
            override fun getRoute(id: Long): Flow<Route?> = error("not used")
            override fun getRouteFlow(id: Long): Flow<Route?> = error("not used")
        },
    ).apply { preloadRoute() }

    private fun save() {
        viewModel.onSaveClicked()
        // Robolectric queues main-thread work. Idling the main looper lets the save's work run
        // before the assertions read the state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRouteWithoutANameIsNotStored() {
        save()
        assertEquals(NameVerificationStatus.Empty.INSTANCE, viewModel.viewState.value.nameStatus)
        assertTrue(created.isEmpty())
    }

    @Test
    fun aPublicRouteNeedsANameOfThreeCharacters() {
        viewModel.onVisibilityChanged(Visibility.Public)
        // Two characters with Public visibility: this save is expected to be refused, which the
        // final list of one created route also confirms.
        viewModel.onNameChanged("Ab")
        save()
        assertEquals(NameVerificationStatus.TooShortForPublic.INSTANCE, viewModel.viewState.value.nameStatus)

        viewModel.onNameChanged("Abc")
        save()
        // Only the second save reached the uploader, so exactly one route, named Abc, was created.
        // single() below would also fail if there were more.
        assertEquals(listOf("Abc"), created.map { it.metadata.name })
        assertEquals(true, created.single().metadata.origin.owned)
    }
}
