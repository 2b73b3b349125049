/*
 * Declares the single step that moves legacy preference activities into the new activity model.
 */
package uk.co.norralio.cyrilor.activities.migration

import uk.co.norralio.cyrilor.preferences.model.legacy.UserPreferences

interface ActivitiesMigrationService {

    suspend fun migrate(preferences: UserPreferences)
}
