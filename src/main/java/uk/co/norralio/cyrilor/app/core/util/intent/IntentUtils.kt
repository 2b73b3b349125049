package uk.co.norralio.cyrilor.app.core.util.intent

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

object IntentUtils {
    /** Starts [intent] through the app chooser; when no app can take it, shows [errorText]. */
    @JvmStatic
    fun sendIntent(context: Context, intent: Intent, errorText: String) {
        if (intent.resolveActivity(context.packageManager) == null) {
            Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
        }
    }
}
