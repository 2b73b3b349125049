/*
 * Reconciles the user's preferences between a remote source and several local stores as a
 * background WorkManager job. doWork fetches the remote preferences and compares their editedAt
 * with the locally stored sync date. It then either writes the remote values into the local
 * stores, or pushes the local values up and writes the returned preferences back locally. Both
 * paths end in updateLocal, which records the remote editedAt as the new local sync date.
 * prepareRequest builds the one-time request that runs this job.
 */
package uk.co.norralio.cyrilor.preferences.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.fasterxml.jackson.databind.JsonMappingException
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import timber.log.Timber
import uk.co.norralio.cyrilor.preferences.model.PreferenceColor
import uk.co.norralio.cyrilor.preferences.model.StyleSettings
import uk.co.norralio.cyrilor.preferences.model.UserPreferences
import uk.co.norralio.cyrilor.preferences.service.PreferencesSyncDateDataStoreProvider
import uk.co.norralio.cyrilor.preferences.speed.provider.SpeedDataStoreProvider
import uk.co.norralio.cyrilor.preferences.unit.provider.UnitPreferenceProvider
import uk.co.norralio.cyrilor.routes.style.service.ActivityStylePreferencesService
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesSource
import uk.co.norralio.cyrilor.util.getNetworkConstraints
import uk.co.norralio.cyrilor.util.runIfMaxAttemptsNotReached

/**
 * appContext and params are supplied when WorkManager creates the worker; the stores and services
 * come from dependency injection.
 */
class PreferenceSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val speedDataStoreProvider: SpeedDataStoreProvider,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val activityStylePreferencesService: ActivityStylePreferencesService,
    private val routeStylePreferencesService: RouteStylePreferencesService,
    private val preferencesSyncDateDataStoreProvider: PreferencesSyncDateDataStoreProvider,
    private val userPreferencesSource: UserPreferencesSource
) : CoroutineWorker(appContext, params) {
    /**
     * The try block's Result is what runIfMaxAttemptsNotReached receives as its body.
     */
    override suspend fun doWork(): Result = runIfMaxAttemptsNotReached {
        try {
            val remotePreferences = userPreferencesSource.getRemotePreferences()
            // A missing editedAt counts as 0, and equal values favour remote. For example, local
            // 1000 with remote editedAt null gives 1000 <= 0, which is false, so local values are
            // pushed.
            val localSyncDate = preferencesSyncDateDataStoreProvider.getSyncDateBlocking()

            // If the remote preferences were edited more recently than the local preferences were edited,
            // the local should be updated. Otherwise, remote should be updated with these local preferences
            if (localSyncDate <= (remotePreferences.editedAt ?: 0L)) {
                updateLocal(remotePreferences)
            } else {
                updateRemote(remotePreferences)
            }

            Result.success()
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Preference sync error")
            // Every throwable from either branch ends in a retry, spaced by the backoff set in
            // prepareRequest.
            Result.retry()
        }
    }

    /**
     * Change the local values to the remotePreferences ones
     */
    private suspend fun updateLocal(remotePreferences: UserPreferences) {
        // Each section is applied only when present remotely. The route style is saved before the
        // activity style because the activity fallback color reads the saved route style.
        updateLocalActivitySpeeds(remotePreferences)
        remotePreferences.unitSystem?.let { unitPreferenceProvider.updateUnitPreferences(it) }
        updateLocalRouteSettings(remotePreferences)
        updateLocalActivitySettings(remotePreferences)
        // The sync date is written last, so it does not advance if any earlier write throws.
        remotePreferences.editedAt?.let {
            preferencesSyncDateDataStoreProvider.updateSyncDate(it)
        }
    }

    private suspend fun updateLocalActivitySpeeds(remotePreferences: UserPreferences) {
        // run mutates the received speed values in place, filling only these four fields with
        // defaults. For example, a null paddling becomes 3.0 before saving.
        remotePreferences.activitySpeeds?.values?.run {
            cyclingOffRoad = cyclingOffRoad ?: 14.0
            paddling = paddling ?: 3.0
            horseRiding = horseRiding ?: 6.0
            other = other ?: 4.0

            speedDataStoreProvider.updateSpeedPreferences(this)
        }
    }

    private suspend fun updateLocalRouteSettings(remotePreferences: UserPreferences) {
        remotePreferences.routeSettings?.run {
            // Defaults cover null fields only; a null routeSettings saves nothing.
            val routeColor = colorName ?: StyleSettings.DEFAULT_ROUTE_COLOR
            val routeThickness = thickness ?: 4
            val routeOpacity = opacity ?: 1.0f

            routeStylePreferencesService.saveStyle(routeColor, routeThickness, routeOpacity)
        }
    }

    private suspend fun updateLocalActivitySettings(remotePreferences: UserPreferences) {
        // This is false when remote activitySettings is null, and it then triggers the fallback
        // below.
        val activityPrefsSaved = remotePreferences.activitySettings?.run {
            val activityColor = colorName ?: StyleSettings.DEFAULT_ACTIVITY_COLOR
            val activityThickness = thickness ?: 4
            val activityOpacity = opacity ?: 1.0f

            activityStylePreferencesService.saveStyle(activityColor, activityThickness, activityOpacity)
        } != null

        // If activityPrefsSaved is false, it means remote didn't have activity preferences,
        // so the activity color is set based on the route color
        if (!activityPrefsSaved) {
            // The stored thickness and opacity are kept; only the color is replaced, derived from
            // the route style saved just before.
            val activityPreferences = activityStylePreferencesService.getStyle()

            activityStylePreferencesService.saveStyle(
                getActivityColorBasedOnRouteColor(),
                activityPreferences.thickness,
                activityPreferences.opacity
            )
        }
    }

    /**
     * Change the remote values to the local ones
     */
    @Throws(JsonMappingException::class)
    private suspend fun updateRemote(remotePreferences: UserPreferences) {
        // All local values are read here so they can be merged into the remote preferences.
        val speeds = speedDataStoreProvider.getSpeed()
        val routeStyle = routeStylePreferencesService.getStyle()
        val activityStyle = activityStylePreferencesService.getStyle()
        val unitSystem = unitPreferenceProvider.getUnit()
        val syncDate = preferencesSyncDateDataStoreProvider.syncDate()

        val updatedPreferences = userPreferencesSource.updatePreferences(
            remotePreferences,
            speeds,
            routeStyle,
            activityStyle,
            unitSystem,
            syncDate
        )

        // The merged result from updatePreferences is applied locally, which also stores its
        // editedAt as the sync date.
        updateLocal(updatedPreferences)
    }

    /**
     * Every listed route color maps to a different activity color, for example YELLOW to PURPLE
     * and BLACK to RED. The when has no else, so adding a PreferenceColor value needs a new branch
     * here.
     */
    private fun getActivityColorBasedOnRouteColor() = when (routeStylePreferencesService.getStyleBlocking().color) {
        PreferenceColor.BLACK -> PreferenceColor.RED
        PreferenceColor.RED -> PreferenceColor.PURPLE
        PreferenceColor.BLUE -> PreferenceColor.RED
        PreferenceColor.GREEN -> PreferenceColor.RED
        PreferenceColor.PURPLE -> PreferenceColor.RED
        PreferenceColor.YELLOW -> PreferenceColor.PURPLE
    }

    companion object {
        /**
         * This tag is attached to each request, so queued sync work can be found or cancelled by
         * it.
         */
        const val TAG = "PreferenceSyncWorkerTag"

        /**
         * With LINEAR backoff of 60 seconds, WorkManager waits 60 seconds times the attempt count
         * between retries: 60, then 120, then 180.
         */
        fun prepareRequest(): OneTimeWorkRequest {
            val data = Data.EMPTY
            return OneTimeWorkRequestBuilder<PreferenceSyncWorker>()
                .setConstraints(getNetworkConstraints())
                .setInputData(data)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 60L, TimeUnit.SECONDS)
                .addTag(TAG)
                .build()
        }
    }
}
