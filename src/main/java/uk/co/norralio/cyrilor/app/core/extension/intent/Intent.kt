package uk.co.norralio.cyrilor.app.core.extension.intent

import android.content.Intent

/**
 * Carries what another intent was opened with (its action, data and extras) over to this one; the
 * component and the flags of this intent stay.
 */
fun Intent.copyFrom(other: Intent): Intent {
    action = other.action
    data = other.data
    other.extras?.let { putExtras(it) }
    return this
}
