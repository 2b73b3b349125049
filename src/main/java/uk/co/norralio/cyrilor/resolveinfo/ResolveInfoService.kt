package uk.co.norralio.cyrilor.resolveinfo

import android.content.pm.ResolveInfo

/**
 * The activities of other apps that can take a file of a given action and MIME type (export targets).
 */
interface ResolveInfoService {
    suspend fun getExportChoices(action: String?, type: String?): List<ResolveInfo>
}
