package uk.co.norralio.ui.extension

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * A long snackbar with [message] on this view, for the caller to show.
 */
fun View.snackbar(message: String): Snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
