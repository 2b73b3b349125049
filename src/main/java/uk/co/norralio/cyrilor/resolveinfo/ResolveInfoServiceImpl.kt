/*
 * Lists the activities that can handle a given intent action and MIME type, leaving out those from
 * this app's own package. The query result is wrapped in a one-item flow and read back with
 * single. Any exception in that chain yields an empty list.
 */
package uk.co.norralio.cyrilor.resolveinfo

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single

class ResolveInfoServiceImpl(
    private val packageManager: PackageManager,
    private val packageName: String,
) : ResolveInfoService {

    override suspend fun getExportChoices(action: String?, type: String?): List<ResolveInfo> {
        return runCatching {
            getIntentActivitiesFlow(action, type)
                .single()
                .filter {
                    // The match ignores case, so the own package is dropped even if it is cased
                    // differently.
                    !packageName.equals(it.activityInfo.applicationInfo.packageName, ignoreCase = true)
                }
        }.getOrDefault(emptyList())
    }

    @Suppress("SameParameterValue")
    private fun getIntentActivitiesFlow(action: String?, type: String?): Flow<List<ResolveInfo>> {
        return flowOf(packageManager.queryIntentActivities(getShareIntent(action, type), NO_FLAGS))
    }

    private fun getShareIntent(action: String?, type: String?) = Intent().apply {
        this.action = action
        this.type = type
    }

    private companion object {
        const val NO_FLAGS = 0
    }
}
