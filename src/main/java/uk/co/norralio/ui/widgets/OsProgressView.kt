/*
 * Hosts the Compose progress popup inside a classic view hierarchy, wrapped in OsTheme so the
 * popup uses that theme whenever the view composes.
 */
package uk.co.norralio.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import uk.co.norralio.ui.compose.OsProgressPopup
import uk.co.norralio.ui.compose.theme.OsTheme

class OsProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    @Composable
    override fun Content() {
        OsTheme {
            OsProgressPopup()
        }
    }
}
