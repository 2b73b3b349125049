package uk.co.norralio.activities.repository.file.draft

import android.content.Context
import com.google.gson.Gson
import java.io.File
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.trail.core.draft.Draft
import uk.co.norralio.trail.core.draft.DraftType

/**
 * Builds the activity drafts' store: one JSON file a draft type in the app's files folder.
 */
object ActivityDraftInjector {
    fun getDraft(application: Context): Draft<Activity> =
        ActivityFileDraft(File(application.filesDir, "activity_drafts"), Gson())
}

private class ActivityFileDraft(private val folder: File, private val gson: Gson) : Draft<Activity> {

    private fun file(type: DraftType) = File(folder, "${type.alias}.json")

    override fun save(type: DraftType, trail: Activity) {
        folder.mkdirs()
        // Written aside and moved over the draft, so a failed write leaves the previous draft whole.
        val partial = File(folder, "${type.alias}.json.part")
        partial.writeText(gson.toJson(trail))
        if (!partial.renameTo(file(type))) {
            partial.copyTo(file(type), overwrite = true)
            partial.delete()
        }
    }

    override fun get(type: DraftType): Activity? =
        file(type).takeIf { it.exists() }?.let { gson.fromJson(it.readText(), Activity::class.java) }

    override fun has(type: DraftType): Boolean = file(type).exists()

    override fun remove(type: DraftType) {
        file(type).delete()
    }
}
