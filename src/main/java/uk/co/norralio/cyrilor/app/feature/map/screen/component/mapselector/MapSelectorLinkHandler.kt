package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector

import android.content.Context
import uk.co.norralio.cyrilor.app.core.extension.browser.openBrowser
import uk.co.norralio.cyrilor.app.feature.verification.openVerification

/** Link callbacks bound to a [Context]; [kind] selects opening the browser or the verification handling. */
internal class MapSelectorLinkHandler(private val context: Context, private val kind: Int) : (String) -> Any? {

    /**
     * Kinds 0 and 1 both open the link in the browser and return Unit. Any other kind returns
     * openVerification's result.
     */
    override fun invoke(link: String): Any? = when (kind) {
        0 -> {
            openBrowser(context, link)
            Unit
        }
        1 -> {
            openBrowser(context, link)
            Unit
        }
        else -> openVerification(context, link)
    }
}
