/*
 * Runs as a WorkManager coroutine worker that reconciles local and server preferences in one
 * direction per run. doWork fetches the server copy and the stored sync date, then either takes
 * the server values or pushes the local ones and takes the server's reply, so both paths end in
 * updateLocal. The two save helpers merge the server's style fields with the stored style, and
 * withDefaults fills missing speeds. Any failure returns retry, and prepareRequest builds the
 * one-time request with its tag and backoff.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.service

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import timber.log.Timber
import uk.co.norralio.cyrilor.app.core.util.work.defaultWorkConstraints
import uk.co.norralio.cyrilor.app.feature.account.preferences.UserPreferencesRepository
import uk.co.norralio.cyrilor.app.feature.preferences.model.LineStyleSettings
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.cyrilor.app.feature.preferences.model.UserPreferences
import uk.co.norralio.cyrilor.app.feature.preferences.service.sync.PreferencesSyncDateDataStoreProvider
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.cyrilor.app.feature.routes.feature.style.service.ActivityStylePreferencesService
import uk.co.norralio.cyrilor.app.feature.routes.feature.style.service.RouteStylePreferencesService
import uk.co.norralio.cyrilor.wearcommon.WearableMessageClient
import uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProvider
import uk.co.norralio.cyrilor.wearcommon.feature.speed.Speed
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.UnitConversionUpdateMessage
import uk.co.norralio.cyrilor.util.runIfMaxAttemptsNotReached

/**
 * Syncs the user's preferences (units, activity speeds, route and activity line styles) with the
 * server: the copy edited last wins. The local edit time is the stored sync date (a local change
 * stores its time there), the remote one the server's editedAt.
 */
class PreferenceSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val speedDataStoreProvider: SpeedDataStoreProvider,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val activityStylePreferencesService: ActivityStylePreferencesService,
    private val routeStylePreferencesService: RouteStylePreferencesService,
    private val preferencesSyncDateDataStore: PreferencesSyncDateDataStoreProvider,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val wearableMessageClient: WearableMessageClient,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = runIfMaxAttemptsNotReached {
        try {
            // Read before deciding, since its editedAt picks the direction and updateRemote reuses
            // this copy.
            val remotePreferences = userPreferencesRepository.getRemotePreferences()
            val localSyncDate = preferencesSyncDateDataStore.getSyncDate()

            // Equal dates favour the remote copy; a missing editedAt counts as 0.
            if (localSyncDate <= (remotePreferences.editedAt ?: 0L)) {
                // Example: a stored 900 against editedAt 1000, or a never-synced 0 against a
                // missing editedAt, takes the server values, while 1000 against 900 goes to
                // updateRemote.
                updateLocal(remotePreferences)
            } else {
                updateRemote(remotePreferences, localSyncDate)
            }
            Result.success()
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Preference sync error")
            // Any exception from either path, including one after a partial local write, ends here
            // and asks WorkManager to run the work again.
            Result.retry()
        }
    }

    /** Takes the server's values; the sync date, written last, becomes the server's editedAt. */
    private suspend fun updateLocal(remotePreferences: UserPreferences) {
        // Each field is written only when the server sent it; a null field leaves the local value
        // as it is.
        remotePreferences.activitySpeeds?.values?.let { speedDataStoreProvider.updateSpeedPreferences(it.withDefaults()) }
        remotePreferences.unitSystem?.let {
            unitPreferenceProvider.updateUnitPreferences(it)
            // The watch is told of the new unit only after it is stored locally.
            wearableMessageClient.sendMessage(UnitConversionUpdateMessage(it))
        }
        remotePreferences.routeSettings?.let { routeStylePreferencesService.save(it) }
        remotePreferences.activitySettings?.let { activityStylePreferencesService.save(it) }
        // Written last, so if an earlier write throws, the old date stays and the retry compares
        // as before.
        remotePreferences.editedAt?.let { preferencesSyncDateDataStore.saveLastSyncDate(it) }
    }

    /** Sends the local values; the server's answer is then taken, so both sides hold the same. */
    private suspend fun updateRemote(remotePreferences: UserPreferences, syncDate: Long) {
        // The server's copy, the four local values and the local date go up together. Whatever the
        // call returns is then stored locally, including its editedAt.
        val updatedPreferences = userPreferencesRepository.updatePreferences(
            remotePreferences,
            speedDataStoreProvider.getSpeed(),
            routeStylePreferencesService.getStyle(),
            activityStylePreferencesService.getStyle(),
            unitPreferenceProvider.getUnit(),
            syncDate,
        )
        updateLocal(updatedPreferences)
    }

    /**
     * A null colour name, thickness or opacity keeps the stored value. The same merge is repeated
     * for activities because the two services are different types.
     */
    private suspend fun RouteStylePreferencesService.save(settings: LineStyleSettings) {
        val current = getStyle()
        saveStyle(
            settings.colorName?.let { PreferenceColor.fromString(it) } ?: current.color,
            settings.thickness ?: current.width,
            settings.opacity ?: current.opacity,
        )
    }

    private suspend fun ActivityStylePreferencesService.save(settings: LineStyleSettings) {
        val current = getStyle()
        saveStyle(
            settings.colorName?.let { PreferenceColor.fromString(it) } ?: current.color,
            settings.thickness ?: current.width,
            settings.opacity ?: current.opacity,
        )
    }

    /** A speed the server's copy lacks (read as 0) takes its default. */
    private fun Speed.withDefaults(): Speed = with(Speed.defaultSpeed) {
        // Any value not above zero, negatives included, takes the default. For example, walking
        // 0.0 becomes the default walking speed, while 4.5 stays 4.5. Inside with(defaultSpeed),
        // bare names are the defaults and this@withDefaults is the server copy.
        fun Double.or(default: Double) = if (this > 0.0) this else default
        Speed(
            walking = this@withDefaults.walking.or(walking),
            running = this@withDefaults.running.or(running),
            cyclingOnRoad = this@withDefaults.cyclingOnRoad.or(cyclingOnRoad),
            cyclingOffRoad = this@withDefaults.cyclingOffRoad.or(cyclingOffRoad),
            horseRiding = this@withDefaults.horseRiding.or(horseRiding),
            paddling = this@withDefaults.paddling.or(paddling),
            other = this@withDefaults.other.or(other),
        )
    }

    companion object {
        /**
         * The tag lets other code find or cancel this work by name.
         */
        const val TAG = "PreferenceSyncWorkerTag"

        /** Runs once a network is connected; a retry waits 60 s more each time. */
        fun prepareRequest(): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<PreferenceSyncWorker>()
                .setConstraints(defaultWorkConstraints())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 60L, TimeUnit.SECONDS)
                .addTag(TAG)
                .build()
    }
}
