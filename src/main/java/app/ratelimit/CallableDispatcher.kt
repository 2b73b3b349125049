/*
 * Runs one of several deferred operations as a Callable, chosen by kind, with target cast to the
 * type that operation needs. Some branches read a field or forward to a method on the target. The
 * config branch restores a JSON snapshot from a private file while holding the target's lock. The
 * experiment branch builds a tagged user and passes it to the client before returning the client.
 * Any kind outside 0 to 4 falls to the remote config branch.
 */
package app.ratelimit

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.a
import com.amplitude.experiment.DefaultExperimentClient
import com.amplitude.experiment.ExperimentUser
import com.amplitude.experiment.util.a
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.Callable
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared [Callable] whose behaviour is selected by [kind]; [target] is the captured receiver.
 */
class CallableDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : Callable<Any?> {
    /**
     * A target of the wrong type for the chosen kind fails with ClassCastException at the cast
     * when call runs, not when the dispatcher is built.
     */
    override fun call(): Any? = when(kind) {
        0 -> (target as CampaignCacheClient).d
        1 -> {
            val completionSource = target as TaskCompletionSource<Any?>
            completionSource.b(null)
            null
        }
        2 -> {
            val configStorageClient = target as ConfigStorageClient
            // Synchronizing on the storage client keeps this read from interleaving with other
            // code that locks the same client.
            synchronized(configStorageClient) {
                var fis: FileInputStream? = null
                var configContainer: ConfigContainer? = null

                try {
                    fis = configStorageClient.a.openFileInput(configStorageClient.b)
                    // The buffer is sized by available() and filled by one read, then decoded as
                    // UTF-8 before JSON parsing.
                    val bytes = ByteArray(fis.available())
                    fis.read(bytes, 0, bytes.size)
                    val content = String(bytes, charset("UTF-8"))
                    val restoredConfig = JSONObject(content)
                    configContainer = ConfigContainer.a(restoredConfig)
                } catch (e: JSONException) {
                } catch (e: FileNotFoundException) {
                } finally {
                    // Close runs on success and after either swallowed exception, so a missing
                    // file or malformed JSON yields null instead of throwing.
                    fis?.close()
                }

                configContainer
            }
        }
        3 -> (target as IdGenerator).a.a("next_alarm_manager_id")
        4 -> {
            val experimentClient = target as DefaultExperimentClient
            val context = experimentClient.o?.a()
            val builder = (experimentClient.d ?: ExperimentUser()).a()
            val libraryVersion = "1.14.0"
            val libraryName = "experiment-android-client"
            // The tag is composed as name/version, giving experiment-android-client/1.14.0, and
            // set on the builder before build.
            val library = "$libraryName/$libraryVersion"
            builder.o = library
            val user = builder.a()
            val enrichedUser = a(user, context)
            experimentClient.c(enrichedUser, experimentClient.a.j, experimentClient.a.k)
            experimentClient
            }
        else -> (target as RemoteConfigComponent).a()
 }
}
