/*
 * Logs a permission failure at debug level, embedding the error's string form.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import timber.log.Timber

internal fun logPermissionError(error: Throwable) {
    Timber.d("Permission: error, reason = $error")
}
