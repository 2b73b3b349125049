package uk.co.norralio.cyrilor.app.core.util.clipboard

import android.content.ClipData
import android.content.ClipboardManager

/** Puts plain text on the system clipboard. */
class ClipboardHelper(private val clipboardManager: ClipboardManager) {
    fun copyToClipboard(value: String) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText(value, value))
    }
}
