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

    /** Opens the device's e-mail app (its inbox); nothing opens when there is none. */
    @JvmStatic
    fun openEmailApp(context: Context) {
        try {
            context.startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            return
        }
    }

    /** Shares [shareText] as plain text through the app chooser, headed [title]. */
    @JvmStatic
    fun share(context: Context?, shareText: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText)
        context?.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
