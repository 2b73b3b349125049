/*
 * Runs the migration worker's doWork directly, giving it a data manager built in the test and a
 * sync that queues work on a test work manager. After the run, the unique work stored under the
 * upload worker's tag for an id shows whether that activity was sent for upload.
 */
package uk.co.norralio.cyrilor.activities.work

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.activities.ActivitiesDataManager
import uk.co.norralio.cyrilor.activities.ActivitiesSyncImpl
import uk.co.norralio.cyrilor.work.WorkEnqueuerImpl
import uk.co.norralio.media.worker.testWorkManager
import uk.co.norralio.media.worker.workerParameters
import uk.co.norralio.model.activity.MyActivityType
import uk.co.norralio.model.activity.UserActivity

/** The migration worker queues an upload for each local legacy activity the server does not know yet. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MigrateActivitiesWorkerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The factory returns null for every worker name; the tests only read which work was queued.
     */
    private val workManager = testWorkManager(context, object : WorkerFactory() {
        override fun createWorker(c: Context, name: String, p: WorkerParameters): ListenableWorker? = null
    })

    /**
     * Only the legacy id varies between activities; null stands for an activity without one.
     */
    private fun activity(legacyId: Long?) = UserActivity(legacyId, null, MyActivityType.RECORDED, 1200.0, 1_600_000_000_000, null)

    /** The program has no data manager of its own in the build: local and remote lists are held here. */
    private fun dataManager(local: List<UserActivity>, remote: List<UserActivity>?) = object : ActivitiesDataManager {
        // The local list is emitted once.
        override val activities = flowOf(local)
        override suspend fun saveLocalActivity(activity: UserActivity) = activity
        override suspend fun deleteLocalActivity(activity: UserActivity) = false
        override suspend fun updateLocal(activity: UserActivity, legacyId: Long) = Unit
        override suspend fun putLocal(activities: List<UserActivity>) = Unit
        // Null stands for a server that gave no list.
        override suspend fun getRemoteActivities() = remote
        override suspend fun saveRemoteActivity(activity: UserActivity) = activity
        override suspend fun deleteRemote(serverId: String) = Unit
    }

    /**
     * runBlocking because doWork suspends; the sync and the worker share the same manager, so both
     * see the same lists.
     */
    private fun run(manager: ActivitiesDataManager) = runBlocking {
        MigrateActivitiesWorker(context, workerParameters(), manager, ActivitiesSyncImpl(manager, WorkEnqueuerImpl(workManager))).doWork()
    }

    /**
     * get() blocks until the work infos are read; a non-empty list means an upload for that id was
     * queued.
     */
    private fun uploadQueued(id: Long) = workManager.getWorkInfosForUniqueWork(AddRemoteActivityWorker.getTagForId(id)).get().isNotEmpty()

    @Test
    fun onlyActivitiesUnknownToTheServerAreUploaded() {
        // Local ids are 1, 2 and none, remote ids 1 and 5: 1 is known to the server and 2 is not,
        // so only 2 is queued; 5 exists only remotely.
        val result = run(dataManager(listOf(activity(1), activity(2), activity(null)), listOf(activity(1), activity(5))))

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf(false, true), listOf(uploadQueued(1), uploadQueued(2)))
    }

    @Test
    fun noRemoteListRetriesWithoutUploading() {
        // With no remote list the worker cannot tell what the server knows, so it asks to retry
        // and id 3 is not queued.
        val result = run(dataManager(listOf(activity(3)), null))

        assertEquals(ListenableWorker.Result.retry(), result)
        assertEquals(false, uploadQueued(3))
    }
}
